/*
 * Gives every episode item a fixed 12-pixel inset on all four sides, so neighbouring items end up
 * 24 pixels apart.
 */
package com.app.videos.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class EpisodeItemDecoration extends RecyclerView.ItemDecoration {

    final VideoEpisodeDialogView dialogView;

    EpisodeItemDecoration(VideoEpisodeDialogView view) {
        dialogView = view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offset is the same for every position and does not depend on the dialog view.
        int itemGap = 12;
        outRect.set(itemGap, itemGap, itemGap, itemGap);
    }
}
