package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.videos.db.bean.PursueVideoBean;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;
import com.app.videos.manager.ExternalLinkOpener;

public class VideosMineVideoTrackViewHolderLinearLayout extends BaseVideosViewHolder<PursueVideoBean> {
    @BindView(R.id.item_video_title_view) protected TextView mVideoItemTitleView;

    public VideosMineVideoTrackViewHolderLinearLayout(ViewGroup parent) {
        super(parent, R.layout.azj_item_mine_video_track);
    }

    @Override
    public void bindViewHolder(PursueVideoBean holder) {
        super.bindViewHolder(holder);
        mVideoItemTitleView.setText(holder.getName());
    }

    @OnClick(R.id.item_video_track_layout)
    public void clickItem(View view) {
        ExternalLinkOpener.openVideo(getContext(), getHolder().getId(), String.valueOf(getHolder().getIndex()));
    }
}
