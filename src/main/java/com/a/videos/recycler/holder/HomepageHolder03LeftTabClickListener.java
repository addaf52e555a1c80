/*
 * Forwards each debounced click to the holder's onBottomTabLayoutLClicked, passing the clicked
 * view.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageHolder03LeftTabClickListener extends DebouncingOnClickListener {
  final VideosHomepageViewHolder03_ViewBinding binding;
  final VideosHomepageViewHolder03 holder;

  HomepageHolder03LeftTabClickListener(VideosHomepageViewHolder03_ViewBinding binding, VideosHomepageViewHolder03 holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops taps that arrive before its posted re-enable, so a quick
    // double tap reaches this once.
    holder.onBottomTabLayoutLClicked(view);
  }
}
