package com.a.videos.recycler.holder;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.db.bean.HVideoBean;
import com.a.videos.recycler.BaseVideosViewHolder;

/**
 * Row bound from an HVideoBean. The constructor inflates the mine child 01 layout.
 */
public class VideosMineChildViewHolder01 extends BaseVideosViewHolder {

    @Override
    public void bindViewHolder(Object holder) {
        bindBean((HVideoBean) holder);
    }

    /**
     * Optional in the binding, so the field may be null.
     */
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
        if (holder != null && mItemCoverView != null) {
        }
        if (holder != null && mItemTextView != null) {
        }
    }
}
