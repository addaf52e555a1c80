/*
 * Binds one MediaInfo into a recycler row. It sizes the cover frame from the screen width, loads
 * the cover bitmap with Glide, and fills in follow count, title, clarity and grade. Callers go
 * through bindViewHolder, which casts the item and delegates to bindMediaInfo. A tap on the cover
 * opens whatever getHolder() returns at that moment through ExternalLinkOpener.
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

public class VideosTrackViewHolderH extends BaseVideosViewHolder {
    @BindView(R.id.item_video_score_view) protected TextView mVideoItemScoreView;
    @BindView(R.id.item_video_state_view) protected TextView mVideoItemStateView;
    @BindView(R.id.item_video_cover_view) protected ImageView mVideoItemCoverView;
    @BindView(R.id.item_video_title_view) protected TextView mVideoItemTitleView;
    @BindView(R.id.item_video_cover_layout) protected FrameLayout mVideoItemCoverLayout;
    @BindView(R.id.item_video_description_view) protected TextView mVideoItemDescriptionView;
    // Two covers per row, minus padding and spacing
    private int coverWidth = (DimensionUtil.getWidthPixels(getContext())
            - DimensionUtil.dp2valueInt(getContext(), 16)) / 2
            - DimensionUtil.dp2valueInt(getContext(), 4);

    /**
     * coverWidth is a field initializer, so it is computed once per holder right after the
     * superclass constructor returns, not on each bind.
     */
    public VideosTrackViewHolderH(ViewGroup parent) {
        super(parent, R.layout.azj_item_video_track_h);
    }

    @Override
    public void bindViewHolder(Object holder) {
        // A non-MediaInfo item throws ClassCastException; null passes the cast and is handled by
        // the null checks in bindMediaInfo.
        bindMediaInfo((MediaInfo) holder);
    }

    public void bindMediaInfo(MediaInfo mediaInfo) {
        // The base class gets the same object before any view is touched; the click listener reads
        // getHolder() at click time instead of capturing mediaInfo.
        super.bindViewHolder(mediaInfo);
        // Keep the cover at a 480:280 aspect ratio
        ViewGroup.LayoutParams params = mVideoItemCoverLayout.getLayoutParams();
        // If the width is 1080px and 16dp, 4dp convert to 48px, 12px, coverWidth is (1080-48)/2-12
        // = 504, so the height is 504*280/480 = 294; the int cast drops any fraction.
        params.height = (int) (coverWidth * 280f/480);
        mVideoItemCoverLayout.setLayoutParams(params);
        // A null mediaInfo skips every view update below, so a recycled row keeps its earlier
        // image and text; only the frame height is reset.
        if (null != mVideoItemCoverView && null != mediaInfo) {
            RequestOptions options = new RequestOptions()
              .placeholder(R.drawable.videos_res_img_default_cover_hor)
              .error(R.drawable.videos_res_img_default_cover_hor);
            // into() on the same ImageView replaces any earlier request for it; the placeholder
            // shows while loading, and the error drawable shows if the load fails.
            Glide.with(getContext()).asBitmap()
              .load(mediaInfo.getPic())
              .apply(options)
              .into(mVideoItemCoverView);
            // Each bind installs a new listener, replacing the previous one.
            mVideoItemCoverView.setOnClickListener(new VideosTrackHClickListener());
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
     * Does nothing for a null item; id and index are passed on as strings via String.valueOf.
     */
    private void openVideo(MediaInfo mediaInfo) {
        if (null != mediaInfo) {
            ExternalLinkOpener.openVideo(getContext(),
              String.valueOf(mediaInfo.getId()),
              String.valueOf(mediaInfo.getIndex()));
        }
    }

    /**
     * Non-static so it can reach getHolder() and openVideo on the enclosing holder.
     */
    private class VideosTrackHClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            openVideo((MediaInfo) getHolder());
        }
    }
}
