package com.app.videos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;

/**
 * Connects both buttons to their handlers. No fields are bound, so unbind only detaches listeners,
 * and a missing button id throws during construction.
 */
public class VideosCleanCacheWarningDialog_ViewBinding implements Unbinder {
  private VideosCleanCacheWarningDialog target;

  private View view2131493031;

  private View view2131493032;

  @UiThread
  public VideosCleanCacheWarningDialog_ViewBinding(final VideosCleanCacheWarningDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clean_cache_btn_l, "method 'onBtnLClicked'");
    view2131493031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache_btn_r, "method 'onBtnRClicked'");
    view2131493032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosCleanCacheWarningDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131493031.setOnClickListener(null);
    view2131493031 = null;
    view2131493032.setOnClickListener(null);
    view2131493032 = null;
  }
}
