/*
 * Routes clicks, debounced by ButterKnife's DebouncingOnClickListener, to the episode dialog
 * view's onMaskLayoutClicked method, passing along the clicked view.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeMaskClickListener extends DebouncingOnClickListener {
  final VideoEpisodeDialogView_ViewBinding binding;
  final VideoEpisodeDialogView view;

  EpisodeMaskClickListener(VideoEpisodeDialogView_ViewBinding binding, VideoEpisodeDialogView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onMaskLayoutClicked(v);
  }
}
