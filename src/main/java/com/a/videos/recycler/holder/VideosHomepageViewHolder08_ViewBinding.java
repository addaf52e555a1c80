/*
 * Binds the fg_depot_tool_layout LinearLayout into VideosHomepageViewHolder08.mLinearLayout when
 * it is constructed and clears it in unbind. The lookup is required, so a layout without that id
 * fails at once, and calling unbind a second time throws because target is already null.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosHomepageViewHolder08_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder08 target;

  @UiThread
  public VideosHomepageViewHolder08_ViewBinding(VideosHomepageViewHolder08 target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.fg_depot_tool_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder08 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
