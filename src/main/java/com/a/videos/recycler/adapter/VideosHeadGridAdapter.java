/*
 * Puts one head item from a Head callback before a list of VideoInfo. Position 0 is the head, and
 * any position p above 0 shows item p-1. The grid from layoutManager must be used for the head to
 * span a full row. getItemCount, getItemViewType and onBindViewHolder all share this one-position
 * shift.
 */
package com.a.videos.recycler.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderV;
import com.app.videos.recycler.BaseVideosAdapter;

/**
 * A head item above the video covers, three a row; the head fills its row.
 */
public class VideosHeadGridAdapter extends BaseVideosAdapter<VideoInfo, RecyclerView.ViewHolder> {
    private final Head head;

    public VideosHeadGridAdapter(Head head) {
        this.head = head;
    }

    public GridLayoutManager layoutManager(Context context) {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The head takes all 3 spans and each video takes 1, so videos fill rows of three
                // below it.
                return position == 0 ? 3 : 1;
            }
        });
        return manager;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? head.createHead(parent) : new VideosMainPagerViewHolderV(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, with five videos there are six positions, and position 4 binds video 3.
        if (position == 0) {
            head.bindHead(holder);
        } else {
            ((VideosMainPagerViewHolderV) holder).bindVideo(getHolderSet().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The added 1 is the head, so an empty list still shows the head.
        return super.getItemCount() + 1;
    }

    public interface Head {
        RecyclerView.ViewHolder createHead(ViewGroup parent);

        void bindHead(RecyclerView.ViewHolder holder);
    }
}
