/*
 * A footer row that only inflates the foot layout and binds no data, so it accepts any item as
 * Object.
 */
package com.a.videos.recycler.holder;

import android.view.ViewGroup;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;

public class VideosRecyclerViewFootViewHolder extends BaseVideosViewHolder<Object> {
    public VideosRecyclerViewFootViewHolder(ViewGroup parent) {
        super(parent, R.layout.azj_item_recycler_foot);
    }
}
