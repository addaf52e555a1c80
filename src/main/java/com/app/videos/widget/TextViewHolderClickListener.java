/*
 * Relays clicks, debounced by ButterKnife's DebouncingOnClickListener, to the episode dialog's
 * TextViewHolder, calling its onItemClicked method with the clicked view.
 */
package com.app.videos.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextViewHolderClickListener extends DebouncingOnClickListener {
  final VideoEpisodeDialogView$TextViewHolder_ViewBinding binding;
  final VideoEpisodeDialogView.TextViewHolder holder;

  TextViewHolderClickListener(VideoEpisodeDialogView$TextViewHolder_ViewBinding binding, VideoEpisodeDialogView.TextViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View v) {
    holder.onItemClicked(v);
  }
}
