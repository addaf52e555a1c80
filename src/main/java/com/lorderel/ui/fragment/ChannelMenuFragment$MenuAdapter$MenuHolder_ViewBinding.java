/*
 * Binds the icon and title views of one channel-menu row into its holder, and on unbind sets both
 * holder fields back to null.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class ChannelMenuFragment$MenuAdapter$MenuHolder_ViewBinding implements Unbinder {
  private ChannelMenuFragment.MenuAdapter.MenuHolder target;

  @UiThread
  public ChannelMenuFragment$MenuAdapter$MenuHolder_ViewBinding(ChannelMenuFragment.MenuAdapter.MenuHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_icon_image, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMenuFragment.MenuAdapter.MenuHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
  }
}
