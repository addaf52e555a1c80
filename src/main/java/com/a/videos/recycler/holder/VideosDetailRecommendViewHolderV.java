/*
 * Inflates and binds exactly as VideosMainPagerViewHolderV does, since it only forwards the
 * parent.
 */
package com.a.videos.recycler.holder;

import android.view.ViewGroup;

/**
 * A video that the video page recommends: the home grid's card, bound by its own binding.
 */
public class VideosDetailRecommendViewHolderV extends VideosMainPagerViewHolderV {

    public VideosDetailRecommendViewHolderV(ViewGroup parent) {
        super(parent);
    }
}
