/*
 * Fills the banner field of a VideosHomepageViewHolder01 from its item view when constructed, and
 * clears it again in unbind, which may run only once.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.a.videos.widget.banner.VideosBannerLayout;

public class VideosHomepageViewHolder01_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder01 target;

  @UiThread
  public VideosHomepageViewHolder01_ViewBinding(VideosHomepageViewHolder01 target,
      View source) {
    this.target = target;

    // Throws, naming mBannerLayout, if the layout lacks this id or holds a view that is not a
    // VideosBannerLayout.
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.videos_res_id_banner_layout, "field 'mBannerLayout'", VideosBannerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder01 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerLayout = null;
  }
}
