/*
 * Runs once after the tracker fragment's groups list is first laid out. It shows the loading
 * layout, starts its spinner if there is one, and then asks the fragment for tracker data.
 */
package com.lorderel.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

class TeleplayLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final TeleplayTrackerFragment fragment;

    TeleplayLayoutListener(TeleplayTrackerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onGlobalLayout() {
        // The listener is removed first, so later layout passes can't start a second data request.
        fragment.rvTrackerTvGroups.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.mLoadingLayout != null) {
            fragment.mLoadingLayout.setVisibility(View.VISIBLE);
            if (fragment.mLoadingImage != null) {
                // Only an AnimationDrawable background can be started; any other background stays
                // static, and the data request still goes out.
                if ((fragment.mLoadingImage.getBackground()) instanceof AnimationDrawable) {
                    ((AnimationDrawable) fragment.mLoadingImage.getBackground()).start();
                }
            }
        }
        fragment.requestTrackData();
    }
}
