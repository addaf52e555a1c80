/*
 * Shows one watched video from an HVideoBean: a cover loaded through Glide, the name, and a line
 * saying which episode was reached. Tapping the item opens the video at that episode through
 * ExternalLinkOpener.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.app.videos.R;
import com.a.videos.db.bean.HVideoBean;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.manager.ExternalLinkOpener;

public class VideosMineChildViewHolder01 extends BaseVideosViewHolder {

    @Override
    public void bindViewHolder(Object holder) {
        bindBean((HVideoBean) holder);
    }

    @Nullable
    @BindView(R.id.item_cover_view)
    protected ImageView mItemCoverView;

    @Nullable
    @BindView(R.id.item_state_view)
    protected TextView mItemStateView;

    @Nullable
    @BindView(R.id.item_text_view)
    protected TextView mItemTextView;

    public VideosMineChildViewHolder01(ViewGroup parent) {
        super(parent, R.layout.azj_item_mine_child_01);
    }

    public void bindBean(HVideoBean holder) {
        super.bindViewHolder(holder);
        // Unlike the cover, the text views are not cleared for a null bean, so they keep their
        // earlier content.
        if (holder != null && mItemCoverView != null) {
            Glide.with(getContext()).load(holder.getPic())
                    .apply(new RequestOptions().placeholder(R.drawable.videos_res_img_default_cover_hor))
                    .into(mItemCoverView);
        }
        if (holder != null && mItemTextView != null) {
            mItemTextView.setText(holder.getName());
        }
        if (holder != null && mItemStateView != null) {
            // With an index of 5, this gives 看到第5集, meaning the viewer reached episode 5.
            mItemStateView.setText(String.format("看到第%d集", holder.getIndex()));
        }
        if (holder != null) {
            // The lambda captures this bean, so each bind replaces the listener with one for the
            // new item. A null bean leaves the old listener in place.
            itemView.setOnClickListener(v -> ExternalLinkOpener.openVideo(getContext(), holder.getId(), String.valueOf(holder.getIndex())));
        }
    }
}
