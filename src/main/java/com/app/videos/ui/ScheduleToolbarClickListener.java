/*
 * Forwards a toolbar click, with its view, to the schedule activity's onToolBarMenuClicked. The
 * Butter Knife debouncing base drops repeat clicks that arrive in quick succession.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScheduleToolbarClickListener extends DebouncingOnClickListener {
    final ScheduleActivity_ViewBinding binding;
    final ScheduleActivity activity;

    ScheduleToolbarClickListener(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onToolBarMenuClicked(view);
    }
}
