package com.a.videos.recycler.holder;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;

public class VideosDetailRecommendViewHolderV extends BaseVideosViewHolder<VideoInfo> {
    protected TextView mVideoItemScoreView;
    protected TextView mVideoItemStateView;
    protected ImageView mVideoItemCoverView;
    protected TextView mVideoItemTitleView;
    protected FrameLayout mVideoItemCoverLayout;
    protected TextView mVideoItemDescriptionView;

    public VideosDetailRecommendViewHolderV(ViewGroup parent) {
        super(parent, R.layout.azj_item_video_main_pager_v);
    }
}
