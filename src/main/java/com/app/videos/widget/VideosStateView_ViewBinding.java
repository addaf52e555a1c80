/*
 * Fills VideosStateView's image and text fields from the source view and wires a click on
 * videos_state_layout to a listener built from this binding and the target. unbind reverses both
 * and throws if called twice.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosStateView_ViewBinding implements Unbinder {
  private VideosStateView target;

  private View stateLayoutView;

  @UiThread
  public VideosStateView_ViewBinding(VideosStateView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field in its message.
    target.mStateImageView = Utils.findRequiredViewAsType(source, R.id.videos_state_image, "field 'mStateImageView'", ImageView.class);
    target.mStateTextView = Utils.findRequiredViewAsType(source, R.id.videos_state_text, "field 'mStateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.videos_state_layout, "method 'onStateLayoutClicked'");
    stateLayoutView = view;
    view.setOnClickListener(new StateLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled as well, so its setState must not run after unbind.
    target.mStateImageView = null;
    target.mStateTextView = null;

    stateLayoutView.setOnClickListener(null);
    stateLayoutView = null;
  }
}
