/*
 * Forwards each debounced click to the holder's onBottomTabLayoutCClicked, passing the clicked
 * view.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageHolder02CenterTabClickListener extends DebouncingOnClickListener {
  final VideosHomepageViewHolder02_ViewBinding binding;
  final VideosHomepageViewHolder02 holder;

  HomepageHolder02CenterTabClickListener(VideosHomepageViewHolder02_ViewBinding binding, VideosHomepageViewHolder02 holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops taps that arrive before its posted re-enable, so a quick
    // double tap reaches this once.
    holder.onBottomTabLayoutCClicked(view);
  }
}
