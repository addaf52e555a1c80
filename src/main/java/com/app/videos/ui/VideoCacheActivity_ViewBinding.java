/*
 * Connects the cache screen's back, edit, downloading, phone-storage and SD-card views to click
 * listeners that also hold the activity. Each view is looked up as required in the source layout
 * and kept in its own field, so that unbind can drop its listener. The binding may be unbound only
 * once.
 */
package com.app.videos.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideoCacheActivity_ViewBinding implements Unbinder {
  private VideoCacheActivity target;

  private View viewBack;

  private View viewEdit;

  private View viewDown;

  private View viewPhone;

  private View viewSd;

  @UiThread
  public VideoCacheActivity_ViewBinding(VideoCacheActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup fail, with the description string naming the
    // method it serves.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewBack = view;
    view.setOnClickListener(new VideoCacheBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'iv_edit'");
    viewEdit = view;
    view.setOnClickListener(new VideoCacheEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video_cache_down_btn, "method 'video_cache_down_btn'");
    viewDown = view;
    view.setOnClickListener(new VideoCacheDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'll_phone'");
    viewPhone = view;
    view.setOnClickListener(new VideoCachePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sd, "method 'll_sd'");
    viewSd = view;
    view.setOnClickListener(new VideoCacheSdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any second unbind fail at the check above.
    target = null;

    // Removing each listener lets the views stop referencing this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSd.setOnClickListener(null);
    viewSd = null;
  }
}
