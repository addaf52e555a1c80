/*
 * Fades the subject detail title in as the first list item scrolls away. The title stays fully
 * opaque once that item is off screen.
 */
package com.app.videos.ui;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class SubjectDetailScrollListener extends RecyclerView.OnScrollListener {
    final SubjectDetailActivity activity;

    SubjectDetailScrollListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int pos = manager.findFirstVisibleItemPosition();
        if (pos == 0) {
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(pos);
            // The alpha is the scrolled-off fraction of item 0. For example, a 400 px item at y =
            // -100 gives 100/400 = 0.25.
            float alpha = Math.abs(holder.itemView.getY()) / holder.itemView.getMeasuredHeight();
            ViewCompat.setAlpha(activity.mTitle, alpha);
        } else ViewCompat.setAlpha(activity.mTitle, 1);
        super.onScrolled(recyclerView, dx, dy);
    }
}
