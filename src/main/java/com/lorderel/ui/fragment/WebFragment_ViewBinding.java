/*
 * Binds the web fragment's loading image, loading name text, loading container, QYWebView and
 * refresh wrapper from its layout; unbind nulls all five, so the fragment holds no views once its
 * layout is torn down.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.app.videos.web.QYWebView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading_web, "field 'mIvLoading'", ImageView.class);
    target.mTvLoadingName = Utils.findRequiredViewAsType(source, R.id.tv_loading_name, "field 'mTvLoadingName'", TextView.class);
    // The loading container is looked up without a type check, so any view with that id satisfies
    // it; the other four must match their fields' declared types.
    target.mLLLoading = Utils.findRequiredView(source, R.id.ll_web_loading, "field 'mLLLoading'");
    target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.qy_webView, "field 'mQyWebView'", QYWebView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wrapper, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // Unbinding twice is an error; target is cleared before the fields, so this check catches the
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoading = null;
    target.mTvLoadingName = null;
    target.mLLLoading = null;
    target.mQyWebView = null;
    target.mSwipeRefreshLayout = null;
  }
}
