/*
 * Gives an episode item's text view, episode_item_text, a click listener built from this binding
 * and the holder, matching onItemClicked, and removes that listener on unbind.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

/**
 * ButterKnife finds the binding of the nested TextViewHolder under its binary name plus
 * "_ViewBinding".
 */
public class VideoEpisodeDialogView$TextViewHolder_ViewBinding implements Unbinder {
  private VideoEpisodeDialogView.TextViewHolder target;

  private View itemTextView;

  @UiThread
  public VideoEpisodeDialogView$TextViewHolder_ViewBinding(final VideoEpisodeDialogView.TextViewHolder target, View source) {
    this.target = target;

    itemTextView = Utils.findRequiredView(source, R.id.episode_item_text, "method 'onItemClicked'");
    itemTextView.setOnClickListener(new TextViewHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    itemTextView.setOnClickListener(null);
    itemTextView = null;
  }
}
