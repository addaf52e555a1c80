package com.app.videos.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecycleView extends RecyclerView {

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    public XRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
