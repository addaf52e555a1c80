/*
 * Sends clicks, debounced by ButterKnife's DebouncingOnClickListener, to the down-list view's
 * rv_down_list method and passes the clicked view through unchanged.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownListClickListener extends DebouncingOnClickListener {
  final FullVideoDownListView_ViewBinding binding;
  final FullVideoDownListView view;

  DownListClickListener(FullVideoDownListView_ViewBinding binding, FullVideoDownListView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.rv_down_list(v);
  }
}
