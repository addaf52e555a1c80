/*
 * Shows a list of VideoInfo with one VideosMainPagerViewHolderV each and a single view type, in
 * the order of the holder set.
 */
package com.a.videos.recycler.adapter;

import android.view.ViewGroup;

import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderV;
import com.app.videos.recycler.BaseVideosAdapter;

public class VideosMainPagerAdapterV extends BaseVideosAdapter<VideoInfo, VideosMainPagerViewHolderV> {
    @Override
    public VideosMainPagerViewHolderV onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideosMainPagerViewHolderV(parent);
    }

    @Override
    public void onBindViewHolder(VideosMainPagerViewHolderV holder, int position) {
        // Uses bindViewHolder, while VideosHeadGridAdapter calls bindVideo on the same holder
        // type.
        holder.bindViewHolder(getHolderSet().get(position));
    }
}
