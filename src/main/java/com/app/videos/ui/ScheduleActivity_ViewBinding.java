/*
 * Connects ScheduleActivity's layout to its fields and click methods. The constructor looks up
 * required views, fails if one is missing, assigns refreshLayout and vpVideoList, and attaches
 * listener objects to the guide and toolbar menu views. unbind reverses all of this and clears its
 * own references. A second unbind throws.
 */
package com.app.videos.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ScheduleActivity target;

  private View viewGuide;

  private View viewToolbarMenu;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type. The quoted text names the field in that
    // error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.vpVideoList = Utils.findRequiredViewAsType(source, R.id.vp_video_list, "field 'vpVideoList'", ViewPager.class);
    viewGuide = Utils.findRequiredView(source, R.id.iv_guide, "method 'closeGuide'");
    viewGuide.setOnClickListener(new ScheduleGuideClickListener(this, target));
    viewToolbarMenu = Utils.findRequiredView(source, R.id.iv_toolbar_menu, "method 'onToolBarMenuClicked'");
    viewToolbarMenu.setOnClickListener(new ScheduleToolbarClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.vpVideoList = null;

    // Removing the listeners means these views can no longer call into the activity once it is
    // unbound.
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
