package com.a.videos.recycler.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to onLoginLayoutClicked; the binding is stored but never read here.
 */
class LoginLayoutClickListener extends DebouncingOnClickListener {
  final VideosMineGroupViewHolderHeadBase_ViewBinding binding;
  final VideosMineGroupViewHolderHeadBase base;

  LoginLayoutClickListener(VideosMineGroupViewHolderHeadBase_ViewBinding binding, VideosMineGroupViewHolderHeadBase base) {
    this.binding = binding;
    this.base = base;
  }

  @Override
  public void doClick(View view) {
    base.onLoginLayoutClicked(view);
  }
}
