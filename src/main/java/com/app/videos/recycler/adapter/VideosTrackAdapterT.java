/*
 * Shows a box's videos in VideosTrackViewHolderT holders, one per video, in list order. The box is
 * kept by reference, so later changes to it appear on the next bind.
 */
package com.app.videos.recycler.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.a.videos.recycler.holder.VideosTrackViewHolderT;
import com.app.videos.bean.ColumnResult;

public class VideosTrackAdapterT extends RecyclerView.Adapter<VideosTrackViewHolderT> {
    private final ColumnResult.BoxResult box;

    public VideosTrackAdapterT(ColumnResult.BoxResult box) {
        this.box = box;
    }

    @NonNull
    @Override
    public VideosTrackViewHolderT onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideosTrackViewHolderT(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideosTrackViewHolderT holder, int position) {
        holder.bindMediaInfo(box.getVideos().get(position));
    }

    @Override
    public int getItemCount() {
        // At most showNum items: with showNum 6 and 4 videos it shows 4, and with showNum 3 and 10
        // videos it shows 3.
        return Math.min(box.getShowNum(), box.getVideos().size());
    }
}
