/*
 * Binds one MediaInfo into a full-width recycler row. It resizes the cover ImageView itself (there
 * is no wrapping frame), loads the cover bitmap with Glide and fills in the follow count and topic
 * text. bindViewHolder casts the item and delegates to bindMediaInfo. A tap on the cover opens the
 * item returned by getHolder() through ExternalLinkOpener.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.app.videos.bean.MediaInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.mario.android.lib.utils.DimensionUtil;

public class VideosTrackViewHolderT extends BaseVideosViewHolder {
    @BindView(R.id.item_video_cover_view) protected ImageView mVideoItemCoverView;
    @BindView(R.id.item_video_topic_view) protected TextView mVideoItemTopicView;
    @BindView(R.id.item_video_description_view) protected TextView mVideoItemDescriptionView;
    // Full-width cover minus padding
    private int coverWidth = DimensionUtil.getWidthPixels(getContext())
            - DimensionUtil.dp2valueInt(getContext(), 20);

    /**
     * coverWidth is computed once per holder as a field initializer, after the superclass
     * constructor has run.
     */
    public VideosTrackViewHolderT(ViewGroup parent) {
        super(parent, R.layout.azj_item_video_track_t);
    }

    @Override
    public void bindViewHolder(Object holder) {
        // A non-MediaInfo item throws ClassCastException; null reaches bindMediaInfo, which then
        // skips every view update.
        bindMediaInfo((MediaInfo) holder);
    }

    public void bindMediaInfo(MediaInfo mediaInfo) {
        super.bindViewHolder(mediaInfo);
        // Keep the cover at a 670:400 aspect ratio
        ViewGroup.LayoutParams params = mVideoItemCoverView.getLayoutParams();
        // If the width is 1080px and 20dp converts to 60px, coverWidth is 1020 and the height is
        // 1020*400/670 = 608.96, truncated to 608.
        params.height = (int) (coverWidth * 400f/670);
        mVideoItemCoverView.setLayoutParams(params);
        if (null != mVideoItemCoverView && null != mediaInfo) {
            RequestOptions options = new RequestOptions()
              .placeholder(R.drawable.videos_res_img_default_cover_hor)
              .error(R.drawable.videos_res_img_default_cover_hor);
            // Glide shows the horizontal default cover while loading and on failure, and replaces
            // any pending request for this view when it is rebound.
            Glide.with(getContext()).asBitmap()
              .load(mediaInfo.getPic())
              .apply(options)
              .into(mVideoItemCoverView);
            // A fresh listener on each bind replaces the previous one; it reads the item at click
            // time.
            mVideoItemCoverView.setOnClickListener(new VideosTrackTClickListener());
        }
        if (null != mVideoItemDescriptionView && null != mediaInfo) {
            mVideoItemDescriptionView.setText(String.format("%s人追", mediaInfo.getFollow()));
        }
        // The item name goes into the topic view, since this layout has no title view.
        if (null != mVideoItemTopicView && null != mediaInfo) {
            mVideoItemTopicView.setText(mediaInfo.getName());
        }
    }

    /**
     * Null items are ignored; id and index are passed to the opener as strings via String.valueOf.
     */
    private void openVideo(MediaInfo mediaInfo) {
        if (null != mediaInfo) {
            ExternalLinkOpener.openVideo(getContext(),
              String.valueOf(mediaInfo.getId()),
              String.valueOf(mediaInfo.getIndex()));
        }
    }

    /**
     * An inner class, so it can call getHolder() and openVideo on the enclosing holder.
     */
    private class VideosTrackTClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openVideo((MediaInfo) getHolder());
        }
    }
}
