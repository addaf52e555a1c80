/*
 * Shows a list of VideoInfo with one VideosMainPagerViewHolderH each and a single view type.
 * Binding passes the item at the position straight to the holder.
 */
package com.a.videos.recycler.adapter;

import android.view.ViewGroup;

import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderH;
import com.app.videos.recycler.BaseVideosAdapter;

public class VideosMainPagerAdapterH extends BaseVideosAdapter<VideoInfo, VideosMainPagerViewHolderH> {
    @Override
    public VideosMainPagerViewHolderH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideosMainPagerViewHolderH(parent);
    }

    @Override
    public void onBindViewHolder(VideosMainPagerViewHolderH holder, int position) {
        // Positions map one to one onto the holder set from BaseVideosAdapter; there is no head
        // offset here.
        holder.bindViewHolder(getHolderSet().get(position));
    }
}
