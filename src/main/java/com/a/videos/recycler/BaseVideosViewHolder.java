/*
 * A base holder that inflates its layout into the parent without attaching it, binds ButterKnife
 * fields to the new view, then calls initAllViews for subclasses. bindViewHolder stores the item
 * so that getHolder can read it later.
 */
package com.a.videos.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public class BaseVideosViewHolder<T> extends RecyclerView.ViewHolder {
    private T holder;

    public BaseVideosViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        ButterKnife.bind(this, itemView);
        // This runs inside the super constructor, before subclass fields are initialized. Fields
        // it assigns must have no initializer, or the initializer would overwrite them, and
        // subclass constructor arguments are still unset.
        initAllViews();
    }

    public void bindViewHolder(T holder) {
        this.holder = holder;
    }

    public T getHolder() {
        return holder;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    protected void initAllViews() {
    }
}
