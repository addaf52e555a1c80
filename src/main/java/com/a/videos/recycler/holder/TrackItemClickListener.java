package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base class drops taps that arrive too quickly, so a quick double tap
 * calls clickItem once.
 */
class TrackItemClickListener extends DebouncingOnClickListener {
  final VideosMineVideoTrackViewHolderLinearLayout_ViewBinding binding;

  final VideosMineVideoTrackViewHolderLinearLayout layout;

  TrackItemClickListener(VideosMineVideoTrackViewHolderLinearLayout_ViewBinding binding,
      VideosMineVideoTrackViewHolderLinearLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override
  public void doClick(View view) {
    layout.clickItem(view);
  }
}
