/*
 * Maps banner positions onto the real pages by remainder. Each subclass makes the page holders and
 * names each page.
 */
package com.a.videos.widget.banner;

import com.app.videos.recycler.BaseVideosAdapter;


/**
 * Pages of a banner. With two or more pages it offers 1000 positions that repeat the pages, so
 * the banner can scroll either way from the middle.
 */
public abstract class VideosBannerLayoutAdapter<T> extends BaseVideosAdapter<T, VideosBannerLayoutViewHolder> {

    @Override
    public int getItemCount() {
        // With one page or none, the count equals the list size, so a lone page does not scroll.
        return getHolderSet().size() > 1 ? 1000 : getHolderSet().size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(VideosBannerLayoutViewHolder holder, int position) {
        // With 3 pages, position 500 shows page 500 % 3 = 2. An empty list gives a count of 0, so
        // this never divides by zero.
        holder.bindViewHolder(getHolderSet().get(position % getHolderSet().size()));
    }

    public abstract String getTitle(int index);
}
