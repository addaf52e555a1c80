/*
 * Passes clicks, debounced by ButterKnife's DebouncingOnClickListener, on to the loading view's
 * onLoadingClick method.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoadingClickListener extends DebouncingOnClickListener {
  final LoadingView_ViewBinding binding;
  final LoadingView view;

  LoadingClickListener(LoadingView_ViewBinding binding, LoadingView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onLoadingClick(v);
  }
}
