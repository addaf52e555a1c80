/*
 * Forwards a click, with the clicked view, to the subject activity's goBack. Rapid repeat clicks
 * are filtered out by the debouncing base class.
 */
package com.app.videos.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectBackClickListener extends DebouncingOnClickListener {
    final SubjectActivity_ViewBinding binding;
    final SubjectActivity activity;

    SubjectBackClickListener(SubjectActivity_ViewBinding binding, SubjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goBack(view);
    }
}
