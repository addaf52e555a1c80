/*
 * Looks up the six views of a VideosMainPagerViewHolderH by id in the item view and stores them in
 * its protected fields, and unbind nulls each of them again. Each lookup is required, so a layout
 * that lacks one of these ids, or holds a view of another type there, fails in this constructor
 * rather than later.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosMainPagerViewHolderH_ViewBinding implements Unbinder {
    private VideosMainPagerViewHolderH target;

    @UiThread
    public VideosMainPagerViewHolderH_ViewBinding(VideosMainPagerViewHolderH target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or of the
        // wrong type.
        target.mVideoItemScoreView = Utils.findRequiredViewAsType(source, R.id.item_video_score_view,
                "field 'mVideoItemScoreView'", TextView.class);
        target.mVideoItemStateView = Utils.findRequiredViewAsType(source, R.id.item_video_state_view,
                "field 'mVideoItemStateView'", TextView.class);
        target.mVideoItemCoverView = Utils.findRequiredViewAsType(source, R.id.item_video_cover_view,
                "field 'mVideoItemCoverView'", ImageView.class);
        target.mVideoItemTitleView = Utils.findRequiredViewAsType(source, R.id.item_video_title_view,
                "field 'mVideoItemTitleView'", TextView.class);
        target.mVideoItemCoverLayout = Utils.findRequiredViewAsType(source, R.id.item_video_cover_layout,
                "field 'mVideoItemCoverLayout'", FrameLayout.class);
        target.mVideoItemDescriptionView = Utils.findRequiredViewAsType(source, R.id.item_video_description_view,
                "field 'mVideoItemDescriptionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosMainPagerViewHolderH target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields means the holder no longer refers to the views of its item.
        target.mVideoItemScoreView = null;
        target.mVideoItemStateView = null;
        target.mVideoItemCoverView = null;
        target.mVideoItemTitleView = null;
        target.mVideoItemCoverLayout = null;
        target.mVideoItemDescriptionView = null;
    }
}
