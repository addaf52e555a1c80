/*
 * Base for adapters backed by one owned list. setHolderSet empties the list, copies the given
 * items in, treats null as empty and redraws everything, and the item count is the list size.
 */
package com.app.videos.recycler;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a replaceable item list; setHolderSet copies the items and redraws.
 */
public abstract class BaseVideosAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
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
        return holderSet.size();
    }
}
