/*
 * Butter Knife binding for a main child banner page. It finds the cover image by id in the page
 * view and stores it on the holder's mBannerCoverView. unbind nulls that field again and can run
 * only once.
 */
package com.a.videos.widget.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class MainChildBannerViewHolder_ViewBinding implements Unbinder {
  private MainChildBannerViewHolder target;

  @UiThread
  public MainChildBannerViewHolder_ViewBinding(MainChildBannerViewHolder target, View source) {
    this.target = target;

    target.mBannerCoverView = Utils.findRequiredViewAsType(source, R.id.azj_main_child_banner_cover_view, "field 'mBannerCoverView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChildBannerViewHolder target = this.target;
    // target is cleared before the field, so any second unbind stops at this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerCoverView = null;
  }
}
