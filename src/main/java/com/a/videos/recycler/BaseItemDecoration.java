/*
 * Adds an 8 dp gap, converted once by DimensionUtil at construction, as the bottom offset of every
 * item, the last one included.
 */
package com.a.videos.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.coder.mario.android.lib.utils.DimensionUtil;

/**
 * A gap below every item of a list.
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public BaseItemDecoration(Context context) {
        space = DimensionUtil.dp2valueInt(context, 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so neighbours are separated once, the first item gets no top
        // gap, and the sides stay flush.
        outRect.set(0, 0, 0, space);
    }
}
