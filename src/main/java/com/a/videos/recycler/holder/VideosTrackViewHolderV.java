/*
 * Binds one MediaInfo into a recycler row with portrait covers. It sizes the cover frame from a
 * third of the screen width, loads the cover bitmap with Glide using the vertical default
 * drawable, and fills in follow count, title, clarity and grade. bindViewHolder casts the item and
 * delegates to bindMediaInfo. A tap on the cover opens the item returned by getHolder() through
 * ExternalLinkOpener.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class VideosTrackViewHolderV extends BaseVideosViewHolder {
    @BindView(R.id.item_video_score_view) protected TextView mVideoItemScoreView;
    @BindView(R.id.item_video_state_view) protected TextView mVideoItemStateView;
    @BindView(R.id.item_video_cover_view) protected ImageView mVideoItemCoverView;
    @BindView(R.id.item_video_title_view) protected TextView mVideoItemTitleView;
    @BindView(R.id.item_video_cover_layout) protected FrameLayout mVideoItemCoverLayout;
    @BindView(R.id.item_video_description_view) protected TextView mVideoItemDescriptionView;
    // Three covers per row, minus padding and spacing
    private int coverWidth = (DimensionUtil.getWidthPixels(getContext())
      - DimensionUtil.dp2valueInt(getContext(), 16)) / 3
      - DimensionUtil.dp2valueInt(getContext(), 4);

    /**
     * coverWidth is a field initializer, evaluated once per holder right after the superclass
     * constructor, not on each bind.
     */
    public VideosTrackViewHolderV(ViewGroup parent) {
        super(parent, R.layout.azj_item_video_track_v);
    }

    @Override
    public void bindViewHolder(Object holder) {
        // A non-MediaInfo item throws ClassCastException; null passes the cast and leaves the
        // views untouched apart from the frame height.
        bindMediaInfo((MediaInfo) holder);
    }

    public void bindMediaInfo(MediaInfo mediaInfo) {
        // The base class receives the item first; the click listener later reads it back through
        // getHolder().
        super.bindViewHolder(mediaInfo);
        // Keep the cover at a 250:330 aspect ratio
        ViewGroup.LayoutParams params = mVideoItemCoverLayout.getLayoutParams();
        // If the width is 1080px and 16dp, 4dp convert to 48px, 12px, coverWidth is (1080-48)/3-12
        // = 332, so the height is 332*330/250 = 438.24, truncated to 438.
        params.height = (int) (coverWidth * 330f/250);
        mVideoItemCoverLayout.setLayoutParams(params);
        if (null != mVideoItemCoverView && null != mediaInfo) {
            RequestOptions options = new RequestOptions()
              .placeholder(R.drawable.videos_res_img_default_cover_ver)
              .error(R.drawable.videos_res_img_default_cover_ver);
            // The request replaces any earlier one on this ImageView, so a recycled row does not
            // end up with the previous item's cover.
            Glide.with(getContext()).asBitmap()
              .load(mediaInfo.getPic())
              .apply(options)
              .into(mVideoItemCoverView);
            // Each bind sets a new listener, replacing the previous one.
            mVideoItemCoverView.setOnClickListener(new VideosTrackVClickListener());
        }
        if (null != mVideoItemDescriptionView && null != mediaInfo) {
            // The follow value fills %s in the fixed description template; a null value would
            // print as the text null.
            mVideoItemDescriptionView.setText(String.format("%s人追", mediaInfo.getFollow()));
        }
        if (null != mVideoItemTitleView && null != mediaInfo) {
            mVideoItemTitleView.setText(mediaInfo.getName());
        }
        if (null != mVideoItemStateView && null != mediaInfo) {
            mVideoItemStateView.setText(mediaInfo.getClarity());
        }
        if (null != mVideoItemScoreView && null != mediaInfo) {
            mVideoItemScoreView.setText(mediaInfo.getGrade());
        }
    }

    /**
     * Skips null items; id and index are converted with String.valueOf before being passed to the
     * opener.
     */
    private void openVideo(MediaInfo mediaInfo) {
        if (null != mediaInfo) {
            ExternalLinkOpener.openVideo(getContext(),
              String.valueOf(mediaInfo.getId()),
              String.valueOf(mediaInfo.getIndex()));
        }
    }

    /**
     * An inner class, so it can use getHolder() and openVideo from the enclosing holder.
     */
    private class VideosTrackVClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openVideo((MediaInfo) getHolder());
        }
    }
}
