/*
 * Wires a VideosHomepageViewHolder07 to its item view: the constructor finds the hint text view
 * and the container layout, and gives the container a click listener built from this binding and
 * the holder. unbind undoes this once, clearing the field, the listener and its own references.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosHomepageViewHolder07_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder07 target;

  /**
   * Kept so unbind can detach the click listener it put on the container.
   */
  private View itemContainerView;

  @UiThread
  public VideosHomepageViewHolder07_ViewBinding(final VideosHomepageViewHolder07 target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_hint_view, "field 'mTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_container_layout, "method 'onLayoutClicked'");
    itemContainerView = view;
    view.setOnClickListener(new HomepageLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder07 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
