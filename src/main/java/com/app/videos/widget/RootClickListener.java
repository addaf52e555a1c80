/*
 * Hands clicks, debounced by ButterKnife's DebouncingOnClickListener, to the down-list view's
 * rl_root method, passing the clicked view unchanged.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootClickListener extends DebouncingOnClickListener {
  final FullVideoDownListView_ViewBinding binding;
  final FullVideoDownListView view;

  RootClickListener(FullVideoDownListView_ViewBinding binding, FullVideoDownListView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.rl_root(v);
  }
}
