/*
 * Shows one video as a portrait card in the main pager. The constructor sizes the cover frame for
 * a three-column grid, and bindVideo loads the cover through Glide and fills the title,
 * description, clarity and grade texts from a VideoInfo. Tapping the cover reads the currently
 * bound object back through getHolder and opens the video by its id and episode index.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.db.bean.VideoInfo;
import com.app.videos.manager.ExternalLinkOpener;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coder.mario.android.lib.utils.DimensionUtil;

public class VideosMainPagerViewHolderV extends BaseVideosViewHolder {

    /**
     * The bound object must be a VideoInfo or null, or the cast fails.
     */
    @Override
    public void bindViewHolder(Object holder) {
        bindVideo((VideoInfo) holder);
    }

    @BindView(R.id.item_video_score_view)
    protected TextView mVideoItemScoreView;

    @BindView(R.id.item_video_state_view)
    protected TextView mVideoItemStateView;

    @BindView(R.id.item_video_cover_view)
    protected ImageView mVideoItemCoverView;

    @BindView(R.id.item_video_title_view)
    protected TextView mVideoItemTitleView;

    @BindView(R.id.item_video_cover_layout)
    protected FrameLayout mVideoItemCoverLayout;

    @BindView(R.id.item_video_description_view)
    protected TextView mVideoItemDescriptionView;

    private int coverWidth;

    public VideosMainPagerViewHolderV(ViewGroup parent) {
        super(parent, R.layout.azj_item_video_main_pager_v);

        // A third of the screen width after taking away 16dp, then less 4dp. For example, on a
        // 1080px screen where the two dp values come to 48px and 12px, (1080 - 48) / 3 - 12 =
        // 332px.
        coverWidth = (DimensionUtil.getWidthPixels(getContext()) - DimensionUtil
                .dp2valueInt(getContext(), 16.0F)) / 3 - DimensionUtil.dp2valueInt(getContext(), 4.0F);
        ViewGroup.LayoutParams layoutParams = mVideoItemCoverLayout.getLayoutParams();
        // Height keeps a 250:330 ratio to the width, so 332px wide gives (int)(332 * 330 / 250) =
        // 438px tall, since the cast drops the fraction. Only the frame's height is changed.
        layoutParams.height = (int) (coverWidth * 330f / 250f);
        mVideoItemCoverLayout.setLayoutParams(layoutParams);
    }

    public void bindVideo(VideoInfo videoInfo) {
        super.bindViewHolder(videoInfo);
        // Each view is checked on its own, so a null VideoInfo leaves every view as it was before.
        if (mVideoItemCoverView != null && videoInfo != null) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.videos_res_img_default_cover_ver)
                    .error(R.drawable.videos_res_img_default_cover_ver);
            Glide.with(getContext()).asBitmap().load(videoInfo.getPic()).apply(options)
                    .into(mVideoItemCoverView);
            // The listener holds no VideoInfo of its own. It reads the holder when tapped, so it
            // opens whatever was bound last.
            mVideoItemCoverView.setOnClickListener(new CoverClickListenerV());
        }

        if (mVideoItemDescriptionView != null && videoInfo != null) {
            mVideoItemDescriptionView.setText(videoInfo.getDescription());
        }

        if (mVideoItemTitleView != null && videoInfo != null) {
            mVideoItemTitleView.setText(videoInfo.getTitle());
        }

        if (mVideoItemStateView != null && videoInfo != null) {
            mVideoItemStateView.setText(videoInfo.getClarity());
        }

        if (mVideoItemScoreView != null && videoInfo != null) {
            mVideoItemScoreView.setText(videoInfo.getGrade());
        }
    }

    private class CoverClickListenerV implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVideo((VideoInfo) getHolder());
        }
    }

    private void openVideo(VideoInfo videoInfo) {
        if (videoInfo != null) {
            ExternalLinkOpener.openVideo(getContext(), String.valueOf(videoInfo.getId()),
                    String.valueOf(videoInfo.getIndex()));
        }
    }
}
