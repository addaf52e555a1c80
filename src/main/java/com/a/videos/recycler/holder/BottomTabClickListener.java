/*
 * Forwards clicks on a bound view to the holder's onBottomTabLayoutRClicked, passing the clicked
 * view straight through after ButterKnife's debounce check.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomTabClickListener extends DebouncingOnClickListener {
  final VideosHomepageViewHolder03_ViewBinding binding;

  final VideosHomepageViewHolder03 holder;

  BottomTabClickListener(VideosHomepageViewHolder03_ViewBinding binding,
      VideosHomepageViewHolder03 holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Only reached once the DebouncingOnClickListener base accepts the click, so rapid repeat taps
    // are dropped before the holder sees them.
    holder.onBottomTabLayoutRClicked(view);
  }
}
