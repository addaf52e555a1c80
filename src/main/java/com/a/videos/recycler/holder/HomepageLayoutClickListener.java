/*
 * Forwards debounced clicks on a bound view to the holder's onLayoutClicked, handing over the same
 * view that was clicked.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageLayoutClickListener extends DebouncingOnClickListener {
  final VideosHomepageViewHolder07_ViewBinding binding;

  final VideosHomepageViewHolder07 holder;

  HomepageLayoutClickListener(VideosHomepageViewHolder07_ViewBinding binding,
      VideosHomepageViewHolder07 holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Called by the ButterKnife base only after its debounce check passes, so quick double taps
    // trigger one call.
    holder.onLayoutClicked(view);
  }
}
