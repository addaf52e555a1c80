/*
 * Maps each BoxInfo's type to a view type and builds the matching homepage holder. Every holder
 * gets the same extras Bundle and Lifecycle given at construction. Binding hands the whole box to
 * the holder, which fills its own views.
 */
package com.a.videos.recycler.adapter;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Space;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.a.videos.recycler.holder.VideosHomepageViewHolder01;
import com.a.videos.recycler.holder.VideosHomepageViewHolder02;
import com.a.videos.recycler.holder.VideosHomepageViewHolder03;
import com.a.videos.recycler.holder.VideosHomepageViewHolder04;
import com.a.videos.recycler.holder.VideosHomepageViewHolder06;
import com.a.videos.recycler.holder.VideosHomepageViewHolder07;
import com.a.videos.recycler.holder.VideosHomepageViewHolder08;
import com.app.videos.recycler.BaseVideosAdapter;

/**
 * The boxes of a home card page; each box type has its holder, an unknown type shows nothing.
 */
public class VideosHomePagerAdapter extends BaseVideosAdapter<BoxInfo, RecyclerView.ViewHolder> {
    private final Bundle extras;
    private final Lifecycle lifecycle;

    public VideosHomePagerAdapter(Bundle extras, Lifecycle lifecycle) {
        this.extras = extras;
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemViewType(int position) {
        // With the box type as the view type, RecyclerView reuses a holder only for boxes of the
        // same type; type 5 has no case and falls to default.
        return getHolderSet().get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new VideosHomepageViewHolder01(parent, extras, lifecycle);
            case 2:
                return new VideosHomepageViewHolder02(parent, extras, lifecycle);
            case 3:
                return new VideosHomepageViewHolder03(parent, extras, lifecycle);
            case 4:
                return new VideosHomepageViewHolder04(parent, extras, lifecycle);
            case 6:
                return new VideosHomepageViewHolder06(parent, extras, lifecycle);
            case 7:
                return new VideosHomepageViewHolder07(parent, extras, lifecycle);
            case 8:
                return new VideosHomepageViewHolder08(parent, extras, lifecycle);
            default:
                // An anonymous subclass because RecyclerView.ViewHolder is abstract. It is not a
                // BaseVideosViewHolder, so onBindViewHolder skips it.
                return new RecyclerView.ViewHolder(new Space(parent.getContext())) {
                };
        }
    }

    /**
     * The raw cast needs the suppression. Each holder relies on the view type matching the box,
     * for example a type 2 box always reaches VideosHomepageViewHolder02.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the Space holder, which has nothing to bind.
        if (holder instanceof BaseVideosViewHolder) {
            ((BaseVideosViewHolder) holder).bindViewHolder(getHolderSet().get(position));
        }
    }
}
