/*
 * Banner pages built from VideoInfo. Every page uses a MainChildBannerViewHolder, and the title
 * for a page index is that video's title.
 */
package com.a.videos.widget.banner;

import android.view.ViewGroup;

import com.a.videos.db.bean.VideoInfo;

public class MainChildBannerAdapter extends VideosBannerLayoutAdapter<VideoInfo> {
    @Override
    public VideosBannerLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainChildBannerViewHolder(parent);
    }

    @Override
    public String getTitle(int index) {
        return getHolderSet().get(index).getTitle();
    }
}
