/*
 * Fills the cover, state and text fields of a VideosMineChildViewHolder01 from its item view and
 * nulls them again in unbind.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosMineChildViewHolder01_ViewBinding implements Unbinder {
    private VideosMineChildViewHolder01 target;

    @UiThread
    public VideosMineChildViewHolder01_ViewBinding(VideosMineChildViewHolder01 target, View source) {
        this.target = target;

        // Optional lookups give null for ids the layout lacks, which is why each step in bindBean
        // checks its view before using it.
        target.mItemCoverView = Utils.findOptionalViewAsType(source, R.id.item_cover_view,
                "field 'mItemCoverView'", ImageView.class);
        target.mItemStateView = Utils.findOptionalViewAsType(source, R.id.item_state_view,
                "field 'mItemStateView'", TextView.class);
        target.mItemTextView = Utils.findOptionalViewAsType(source, R.id.item_text_view,
                "field 'mItemTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosMineChildViewHolder01 target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mItemCoverView = null;
        target.mItemStateView = null;
        target.mItemTextView = null;
    }
}
