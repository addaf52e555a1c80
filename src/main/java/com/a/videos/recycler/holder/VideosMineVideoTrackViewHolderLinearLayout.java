/*
 * Shows one PursueVideoBean as a list row. bindViewHolder loads the bean's pic into the cover with
 * Glide and puts its name in the title. A tap on the row layout opens the video from the bean's id
 * and index. The two view fields are filled by the generated binding before any bind runs.
 */
package com.a.videos.recycler.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.videos.db.bean.PursueVideoBean;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;
import com.app.videos.manager.ExternalLinkOpener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class VideosMineVideoTrackViewHolderLinearLayout extends BaseVideosViewHolder<PursueVideoBean> {
    @BindView(R.id.item_video_cover_view) protected ImageView mVideoItemCoverView;
    @BindView(R.id.item_video_title_view) protected TextView mVideoItemTitleView;

    public VideosMineVideoTrackViewHolderLinearLayout(ViewGroup parent) {
        super(parent, R.layout.azj_item_mine_video_track);
    }

    @Override
    public void bindViewHolder(PursueVideoBean holder) {
        // The base holder handles the bean first; only then are the views filled from it.
        super.bindViewHolder(holder);
        // The same default cover serves as placeholder and as error image, so a row whose pic is
        // missing or fails to load still shows a cover.
        Glide.with(getContext()).load(holder.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.videos_res_img_default_cover_ver)
                        .error(R.drawable.videos_res_img_default_cover_ver))
                .into(mVideoItemCoverView);
        mVideoItemTitleView.setText(holder.getName());
    }

    @OnClick(R.id.item_video_track_layout)
    public void clickItem(View view) {
        // The index is passed as its String.valueOf text, e.g. an index of 3 is sent as "3".
        ExternalLinkOpener.openVideo(getContext(), getHolder().getId(), String.valueOf(getHolder().getIndex()));
    }
}
