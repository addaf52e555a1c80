/*
 * Shows a box's videos in VideosTrackViewHolderH holders, one per video, in list order. The box is
 * kept by reference, so later changes to it appear on the next bind.
 */
package com.app.videos.recycler.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.a.videos.recycler.holder.VideosTrackViewHolderH;
import com.app.videos.bean.ColumnResult;

public class VideosTrackAdapterH extends RecyclerView.Adapter<VideosTrackViewHolderH> {
    private final ColumnResult.BoxResult box;

    public VideosTrackAdapterH(ColumnResult.BoxResult box) {
        this.box = box;
    }

    @NonNull
    @Override
    public VideosTrackViewHolderH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideosTrackViewHolderH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VideosTrackViewHolderH holder, int position) {
        holder.bindMediaInfo(box.getVideos().get(position));
    }

    @Override
    public int getItemCount() {
        // At most showNum items: with showNum 6 and 4 videos it shows 4, and with showNum 3 and 10
        // videos it shows 3.
        return Math.min(box.getShowNum(), box.getVideos().size());
    }
}
