/*
 * Banner pages built from MediaInfo. Each page is shown by a TrackFragmentBannerViewHolder, and
 * the title of a page index is that item's name.
 */
package com.a.videos.widget.banner;

import android.view.ViewGroup;

import com.app.videos.bean.MediaInfo;

public class TrackFragmentBannerAdapter extends VideosBannerLayoutAdapter<MediaInfo> {
    @Override
    public VideosBannerLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackFragmentBannerViewHolder(parent);
    }

    @Override
    public String getTitle(int index) {
        return getHolderSet().get(index).getName();
    }
}
