/*
 * Scrolls the activity's time menu so the given tab's left edge sits at the start, after the next
 * global layout has positioned that tab.
 */
package com.app.videos.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

class DepotTimeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoDepotActivity activity;
    final TextView view;

    DepotTimeLayoutListener(VideoDepotActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so the scroll runs once, not on every later layout
        // pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.mTimeMenuScroll.scrollTo(view.getLeft(), 0);
    }
}
