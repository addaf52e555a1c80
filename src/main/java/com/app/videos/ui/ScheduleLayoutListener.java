/*
 * Waits for the video pager's first layout, then shows the loading view and loads page 0. It
 * unregisters itself first so this happens only once.
 */
package com.app.videos.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.app.videos.R;

class ScheduleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ScheduleActivity activity;

    ScheduleLayoutListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.vpVideoList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.findViewById(R.id.rl_loading).setVisibility(View.VISIBLE);
        activity.loadPage(0);
    }
}
