/*
 * Sets the same 4 dp offset, converted once by DimensionUtil, on all four sides of every cell.
 */
package com.a.videos.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.coder.mario.android.lib.utils.DimensionUtil;

/**
 * Even spacing around the cells of a grid: half the gap on each side of a cell.
 */
public class SimpleGridLayoutItemDecorationV extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public SimpleGridLayoutItemDecorationV(Context context) {
        halfSpace = DimensionUtil.dp2valueInt(context, 4f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Two neighbouring cells each add their half, so the gap between them is 8 dp, while the
        // outer edges of the grid get only 4 dp.
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
