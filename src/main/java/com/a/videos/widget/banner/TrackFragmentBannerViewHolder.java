/*
 * Shows one media item as a banner page in the track banner layout. Binding loads the item's
 * picture into the shared cover view id with Glide, using the default banner drawable as
 * placeholder and error image. A click opens the video through ExternalLinkOpener with the item's
 * id and index turned into strings.
 */
package com.a.videos.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.videos.R;
import com.app.videos.bean.MediaInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class TrackFragmentBannerViewHolder extends VideosBannerLayoutViewHolder {
    @BindView(R.id.azj_main_child_banner_cover_view)
    protected ImageView mBannerCoverView;

    /**
     * Casts the generic item to MediaInfo, so binding any other type throws ClassCastException.
     */
    @Override
    public void bindViewHolder(Object holder) {
        bindMediaInfo((MediaInfo) holder);
    }

    public TrackFragmentBannerViewHolder(ViewGroup parent) {
        super(parent, R.layout.azj_item_track_fragment_banner);
    }

    public void bindMediaInfo(MediaInfo mediaInfo) {
        // The base binding runs before the cover load so that getHolder returns this item when
        // clicked.
        super.bindViewHolder(mediaInfo);

        if (null != mBannerCoverView && null != mediaInfo) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.videos_res_drawable_main_child_banner_cover_default)
                    .error(R.drawable.videos_res_drawable_main_child_banner_cover_default);
            Glide.with(getContext())
                    .load(mediaInfo.getPic())
                    .apply(options)
                    .into(mBannerCoverView);
        }
        itemView.setOnClickListener(new TrackItemClickListener());
    }

    private class TrackItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both values are read through getHolder when the click happens, not stored at bind
            // time.
            ExternalLinkOpener.openVideo(getContext(), String.valueOf(((MediaInfo)getHolder()).getId()),
                    String.valueOf(((MediaInfo) getHolder()).getIndex()));
        }
    }
}
