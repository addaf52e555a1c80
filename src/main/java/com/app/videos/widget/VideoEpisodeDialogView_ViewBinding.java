/*
 * Wires a click on VideoEpisodeDialogView's dialog_mask_layout to a listener built from this
 * binding and the target, matching onMaskLayoutClicked, and detaches it on unbind.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideoEpisodeDialogView_ViewBinding implements Unbinder {
  private VideoEpisodeDialogView target;

  private View maskView;

  @UiThread
  public VideoEpisodeDialogView_ViewBinding(final VideoEpisodeDialogView target, View source) {
    this.target = target;

    maskView = Utils.findRequiredView(source, R.id.dialog_mask_layout, "method 'onMaskLayoutClicked'");
    maskView.setOnClickListener(new EpisodeMaskClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind target is null, so a repeat call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    maskView.setOnClickListener(null);
    maskView = null;
  }
}
