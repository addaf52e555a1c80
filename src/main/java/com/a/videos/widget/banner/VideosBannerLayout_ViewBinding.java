/*
 * Butter Knife binding for the banner layout. It finds the indicator row, the page list and the
 * title text by id and stores them on the target. unbind sets all three back to null and may run
 * only once.
 */
package com.a.videos.widget.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosBannerLayout_ViewBinding implements Unbinder {
  private VideosBannerLayout target;

  @UiThread
  public VideosBannerLayout_ViewBinding(VideosBannerLayout target, View source) {
    this.target = target;

    target.mBannerIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.azj_banner_layout_indicator_layout, "field 'mBannerIndicatorLayout'", LinearLayout.class);
    // The typed lookup fails unless the view with this id is a VideosBannerRecyclerView.
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.azj_banner_layout_recycler_view, "field 'mBannerRecyclerView'", VideosBannerRecyclerView.class);
    target.mBannerTitleView = Utils.findRequiredViewAsType(source, R.id.azj_banner_layout_title_view, "field 'mBannerTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosBannerLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.mBannerIndicatorLayout = null;
    target.mBannerRecyclerView = null;
    target.mBannerTitleView = null;
  }
}
