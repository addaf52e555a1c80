/*
 * Attaches LoadingView's click handlers. The image iv_loading and the text tv_loading_name each
 * get a listener built from this binding and the target, matching onLoadingClick and
 * onLoadingNameClick; unbind removes them.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class LoadingView_ViewBinding implements Unbinder {
  private LoadingView target;

  private View loadingView;

  private View loadingNameView;

  @UiThread
  public LoadingView_ViewBinding(final LoadingView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing, and names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_loading, "method 'onLoadingClick'");
    loadingView = view;
    view.setOnClickListener(new LoadingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_loading_name, "method 'onLoadingNameClick'");
    loadingNameView = view;
    view.setOnClickListener(new LoadingNameClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loadingView.setOnClickListener(null);
    loadingView = null;
    loadingNameView.setOnClickListener(null);
    loadingNameView = null;
  }
}
