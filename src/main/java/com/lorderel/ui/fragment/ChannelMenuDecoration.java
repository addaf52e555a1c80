/*
 * Gives every item of the channel menu grid the same margin on all four sides, computed once when
 * the decoration is built from the fragment's context.
 */
package com.lorderel.ui.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.coder.mario.android.lib.utils.DimensionUtil;

/**
 * Spacing of the channel menu grid.
 */
class ChannelMenuDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    ChannelMenuDecoration(ChannelMenuFragment fragment) {
        space = DimensionUtil.dp2valueInt(fragment.getContext(), 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own margin, so inner gaps are twice the edge gaps: a
        // space of 10 gives 20 between items and 10 at the borders.
        outRect.set(space, space, space, space);
    }
}
