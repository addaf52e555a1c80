/*
 * Forwards clicks, debounced by ButterKnife's DebouncingOnClickListener, to the state view's
 * onStateLayoutClicked method, along with the clicked view.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StateLayoutClickListener extends DebouncingOnClickListener {
  final VideosStateView_ViewBinding binding;
  final VideosStateView view;

  StateLayoutClickListener(VideosStateView_ViewBinding binding, VideosStateView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onStateLayoutClicked(v);
  }
}
