/*
 * Wires the clean-cache dialog's two buttons to its click handlers. No fields are assigned,
 * because the dialog binds no views. unbind detaches both listeners and may run only once.
 */
package com.app.videos.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosCleanCacheWarningDialog_ViewBinding implements Unbinder {
  private VideosCleanCacheWarningDialog target;

  /**
   * Kept only so that unbind can detach the left button's listener.
   */
  private View viewBtnL;

  private View viewBtnR;

  @UiThread
  public VideosCleanCacheWarningDialog_ViewBinding(final VideosCleanCacheWarningDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks this id, and the description string names the handler in
    // the error.
    view = Utils.findRequiredView(source, R.id.clean_cache_btn_l, "method 'onBtnLClicked'");
    viewBtnL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache_btn_r, "method 'onBtnRClicked'");
    viewBtnR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnRClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosCleanCacheWarningDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewBtnL.setOnClickListener(null);
    viewBtnL = null;
    viewBtnR.setOnClickListener(null);
    viewBtnR = null;
  }
}
