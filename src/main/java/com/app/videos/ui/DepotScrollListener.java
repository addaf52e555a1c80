/*
 * Drives the depot filter header during list scrolling. Once the first item is off the top, it
 * shows a one-line summary of the current filters. When a drag begins, it slides the full menu up
 * out of view.
 */
package com.app.videos.ui;

import android.animation.ObjectAnimator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

class DepotScrollListener extends RecyclerView.OnScrollListener {
    final VideoDepotActivity activity;

    DepotScrollListener(VideoDepotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int pos = layoutManager.findFirstVisibleItemPosition();
        // Position 0 holds the full menus, so the summary stays hidden while that item is still
        // the first visible one.
        if (pos != 0) {
            String genrePart = "";
            // The genre part is dropped when its code is empty or "0" or its name is empty. For
            // example, code "3", name Drama, an empty area and sort Hot give "Drama · Hot".
            if (!(TextUtils.isEmpty(activity.genreCode) || "0".equals(activity.genreCode) || TextUtils.isEmpty(activity.genreName)))
                genrePart = activity.genreName + " · ";
            String areaPart = "";
            if (!(TextUtils.isEmpty(activity.areaName) || "全部".equals(activity.areaName) || "null".equals(activity.areaName)))
                areaPart = activity.areaName + " · ";
            activity.mMenuInfo.setText(String.format("%s%s%s", genrePart, areaPart, activity.sortName));
            activity.mMenuInfoLayout.setVisibility(View.VISIBLE);

        } else {
            activity.mMenuInfoLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // No new slide starts while one is running or the menu is already shifted up, so
            // repeated drags don't restart it.
            if (activity.menuAnimator != null && (activity.menuAnimator.isRunning() || activity.mMenuLayout.getTranslationY() < 0))
                return;
            // The menu moves up by its full measured height, which takes it completely out of
            // view.
            activity.menuAnimator = ObjectAnimator.ofFloat(activity.mMenuLayout, "translationY", -activity.mMenuLayout.getMeasuredHeight());
            activity.menuAnimator.addListener(new DepotMenuAnimatorListener(this));
            activity.menuAnimator.setDuration(300);
            activity.menuAnimator.setInterpolator(new FastOutSlowInInterpolator());
            activity.menuAnimator.start();
        }
    }
}
