/*
 * Forwards clicks, debounced by ButterKnife's DebouncingOnClickListener, to the description dialog
 * view's onMaskLayoutClicked method; the binding is kept alongside the view.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DescriptionMaskClickListener extends DebouncingOnClickListener {
  final VideoDescriptionDialogView_ViewBinding binding;
  final VideoDescriptionDialogView view;

  DescriptionMaskClickListener(VideoDescriptionDialogView_ViewBinding binding, VideoDescriptionDialogView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onMaskLayoutClicked(v);
  }
}
