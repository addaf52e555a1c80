package com.a.videos.widget.banner;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner. With two or more pages it offers 1000 positions that repeat the pages, so
 * the banner can scroll either way from the middle.
 */
public abstract class VideosBannerLayoutAdapter<T> extends RecyclerView.Adapter<VideosBannerLayoutViewHolder> {
    private final List<T> holderSet = new ArrayList<>();

    public List<T> getHolderSet() {
        return holderSet;
    }

    public void setHolderSet(List<T> holders) {
        holderSet.clear();
        if (holders != null) {
            holderSet.addAll(holders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return holderSet.size() > 1 ? 1000 : holderSet.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(VideosBannerLayoutViewHolder holder, int position) {
        holder.bindViewHolder(holderSet.get(position % holderSet.size()));
    }

    public abstract String getTitle(int index);
}
