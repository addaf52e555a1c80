/*
 * Lists followed shows with one VideosMineVideoTrackViewHolderLinearLayout per PursueVideoBean, a
 * single view type, and items taken in the order of the adapter's holder set.
 */
package com.a.videos.recycler.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.a.videos.db.bean.PursueVideoBean;
import com.a.videos.recycler.holder.VideosMineVideoTrackViewHolderLinearLayout;
import com.app.videos.recycler.BaseVideosAdapter;

public class VideosMineVideoTrackAdapter extends BaseVideosAdapter<PursueVideoBean, VideosMineVideoTrackViewHolderLinearLayout> {
    /**
     * The NonNull marks state the RecyclerView contract: parent and holder are never null here,
     * and a holder must always be returned.
     */
    @NonNull
    @Override
    public VideosMineVideoTrackViewHolderLinearLayout onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideosMineVideoTrackViewHolderLinearLayout(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideosMineVideoTrackViewHolderLinearLayout holder, int position) {
        holder.bindViewHolder(getHolderSet().get(position));
    }
}
