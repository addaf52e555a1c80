/*
 * Hides the depot menu layout when its slide-up animation ends. It reaches the activity through
 * the scroll listener that built the animator.
 */
package com.app.videos.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class DepotMenuAnimatorListener extends AnimatorListenerAdapter {
    final DepotScrollListener listener;

    DepotMenuAnimatorListener(DepotScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        listener.activity.mMenuLayout.setVisibility(View.INVISIBLE);
    }
}
