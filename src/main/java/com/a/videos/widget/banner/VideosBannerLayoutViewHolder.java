/*
 * Base holder for banner pages; it only passes the parent and the page layout id to the base
 * holder.
 */
package com.a.videos.widget.banner;

import android.view.ViewGroup;

import com.a.videos.recycler.BaseVideosViewHolder;

public class VideosBannerLayoutViewHolder<T> extends BaseVideosViewHolder<T> {
    public VideosBannerLayoutViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }
}
