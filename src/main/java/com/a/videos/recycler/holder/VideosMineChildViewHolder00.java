/*
 * Shows one menu entry from a LayoutSublayout: an icon resolved through ResourceUtil and a name,
 * both in views that may be missing from the layout. A tap on the whole item passes the
 * sublayout's intent string to the ItemClickListener given to the constructor.
 */
package com.a.videos.recycler.holder;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.bean.layout.LayoutSublayout;
import com.a.videos.recycler.BaseVideosViewHolder;
import com.coder.mario.android.lib.utils.ResourceUtil;

public class VideosMineChildViewHolder00 extends BaseVideosViewHolder {

    /**
     * Receives the intent string of the tapped item. It may be null.
     */
    private ItemClickListener itemClickListener;

    @Override
    public void bindViewHolder(Object holder) {
        bindSublayout((LayoutSublayout) holder);
    }

    @Nullable
    @BindView(R.id.item_icon_view)
    protected ImageView mItemIconView;

    @Nullable
    @BindView(R.id.item_text_view)
    protected TextView mItemTextView;

    public VideosMineChildViewHolder00(ViewGroup parent, ItemClickListener itemClickListener) {
        super(parent, R.layout.azj_item_mine_child_00);
        this.itemClickListener = itemClickListener;
    }

    public void bindSublayout(LayoutSublayout holder) {
        super.bindViewHolder(holder);
        // The listener is attached on every bind, before the null checks, and reads the holder
        // only when the item is tapped.
        itemView.setOnClickListener(new ItemViewClickListener());
        if (holder != null && mItemIconView != null) {
            Drawable drawable = ResourceUtil.getDrawable(getContext(), holder.getIcon());
            // When the icon name gives no drawable, the image set before stays.
            if (drawable != null) {
                mItemIconView.setImageDrawable(drawable);
            }
        }
        if (holder != null && mItemTextView != null) {
            mItemTextView.setText(holder.getName());
        }
    }

    private class ItemViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // If the constructor was given a null listener, taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, ((LayoutSublayout) getHolder()).getIntent());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View v, String intent);
    }
}
