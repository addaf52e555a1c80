/*
 * A base for home page holders that adds the extras Bundle and Lifecycle passed in by
 * VideosHomePagerAdapter.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.ViewGroup;

import com.a.videos.recycler.BaseVideosViewHolder;

public class BaseVideosHomepageViewHolder<T> extends BaseVideosViewHolder<T> {
    private final Bundle extras;
    private final Lifecycle lifecycle;

    public BaseVideosHomepageViewHolder(ViewGroup parent, int layoutId, Bundle extras, Lifecycle lifecycle) {
        super(parent, layoutId);
        // Assigned after super, so initAllViews, which runs inside super, still sees both as null;
        // they are usable from bindViewHolder on.
        this.extras = extras;
        this.lifecycle = lifecycle;
    }

    public Bundle getBundle() {
        return extras;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
