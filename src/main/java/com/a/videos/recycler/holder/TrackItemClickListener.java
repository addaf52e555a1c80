/*
 * Forwards debounced clicks on a bound item view to the holder's clickItem, passing along the
 * exact view that received the click.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrackItemClickListener extends DebouncingOnClickListener {
  final VideosMineVideoTrackViewHolderLinearLayout_ViewBinding binding;

  final VideosMineVideoTrackViewHolderLinearLayout holder;

  TrackItemClickListener(VideosMineVideoTrackViewHolderLinearLayout_ViewBinding binding,
      VideosMineVideoTrackViewHolderLinearLayout holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Reached only through the DebouncingOnClickListener base, which drops repeat taps arriving
    // before its reset, so clickItem runs once per burst.
    holder.clickItem(view);
  }
}
