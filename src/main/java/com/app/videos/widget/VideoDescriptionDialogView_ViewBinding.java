/*
 * Gives VideoDescriptionDialogView's mask view, dialog_mask_layout, a click listener built from
 * this binding and the target, matching onMaskLayoutClicked. unbind removes it and throws if
 * called twice.
 */
package com.app.videos.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideoDescriptionDialogView_ViewBinding implements Unbinder {
  private VideoDescriptionDialogView target;

  private View maskView;

  @UiThread
  public VideoDescriptionDialogView_ViewBinding(final VideoDescriptionDialogView target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks dialog_mask_layout.
    maskView = Utils.findRequiredView(source, R.id.dialog_mask_layout, "method 'onMaskLayoutClicked'");
    maskView.setOnClickListener(new DescriptionMaskClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    maskView.setOnClickListener(null);
    maskView = null;
  }
}
