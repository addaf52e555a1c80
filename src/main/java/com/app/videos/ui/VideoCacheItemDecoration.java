/*
 * Gives every cache list item the same 12 px inset on all four sides. Two neighbouring items
 * therefore end up 24 px apart.
 */
package com.app.videos.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class VideoCacheItemDecoration extends RecyclerView.ItemDecoration {
    final VideoCacheActivity activity;

    VideoCacheItemDecoration(VideoCacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(12, 12, 12, 12);
    }
}
