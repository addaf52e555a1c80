/*
 * Forwards each debounced click to the holder's onLoginLayoutClicked, passing the clicked view.
 */
package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginLayoutClickListener extends DebouncingOnClickListener {
  final VideosMineGroupViewHolderHeadBase_ViewBinding binding;
  final VideosMineGroupViewHolderHeadBase holder;

  LoginLayoutClickListener(VideosMineGroupViewHolderHeadBase_ViewBinding binding, VideosMineGroupViewHolderHeadBase holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops taps that arrive before its posted re-enable, so a quick
    // double tap reaches this once.
    holder.onLoginLayoutClicked(view);
  }
}
