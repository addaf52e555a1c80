/*
 * Shows one video item as a banner page. Binding loads the item's cover picture into the cover
 * image with Glide, showing the default banner drawable while loading and on error. It also
 * installs a click listener that opens the video through ExternalLinkOpener, passing the item's id
 * and index as strings.
 */
package com.a.videos.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.db.bean.VideoInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MainChildBannerViewHolder extends VideosBannerLayoutViewHolder {
    @BindView(R.id.azj_main_child_banner_cover_view)
    protected ImageView mBannerCoverView;

    /**
     * Casts the generic item to VideoInfo, so binding any other type here throws
     * ClassCastException.
     */
    @Override
    public void bindViewHolder(Object holder) {
        bindVideoInfo((VideoInfo) holder);
    }

    public MainChildBannerViewHolder(ViewGroup parent) {
        super(parent, R.layout.azj_item_main_child_banner_01);
    }

    public void bindVideoInfo(VideoInfo videoInfo) {
        // The base binding runs first, and the click listener later reads the item back through
        // getHolder.
        super.bindViewHolder(videoInfo);

        if (null != mBannerCoverView && null != videoInfo) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.videos_res_drawable_main_child_banner_cover_default)
                    .error(R.drawable.videos_res_drawable_main_child_banner_cover_default);
            Glide.with(getContext())
                    .load(videoInfo.getPic())
                    .apply(options)
                    .into(mBannerCoverView);
        }
        // The listener is replaced on every bind, so a recycled holder never keeps a listener from
        // an earlier item.
        itemView.setOnClickListener(new MainChildItemClickListener());
    }

    private class MainChildItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The item is looked up when the click happens rather than captured at bind time, so
            // the click follows the latest bind.
            VideoInfo videoInfo = (VideoInfo) getHolder();
            ExternalLinkOpener.openVideo(getContext(), String.valueOf(videoInfo.getId()), String.valueOf(videoInfo.getIndex()));
        }
    }
}
