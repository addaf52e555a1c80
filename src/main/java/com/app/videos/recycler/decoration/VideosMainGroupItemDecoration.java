package com.app.videos.recycler.decoration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public class VideosMainGroupItemDecoration extends RecyclerView.ItemDecoration {

    public VideosMainGroupItemDecoration(Context context) {
    }
}
