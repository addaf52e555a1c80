/*
 * Wires VideosHomepageViewHolder03's fields to views found by id in the source view, and attaches
 * click listeners to the three bottom button layouts, following ButterKnife's Unbinder contract.
 * The constructor fills every field at once, and a lookup fails with the quoted field description
 * when a required id is absent or has the wrong type. unbind reverses this: it clears the target's
 * fields and detaches the listeners, and a second call throws IllegalStateException because target
 * is already null.
 */
package com.a.videos.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;

public class VideosHomepageViewHolder03_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder03 target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View bottomTabLayoutLView;

  private View bottomTabLayoutCView;

  private View bottomTabLayoutRView;

  @UiThread
  public VideosHomepageViewHolder03_ViewBinding(final VideosHomepageViewHolder03 target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.fg_item_tab_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mGroupTag = Utils.findRequiredViewAsType(source, R.id.title_note, "field 'mGroupTag'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.fg_rec_tab_title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_data, "field 'mRecyclerView'", RecyclerView.class);
    // For each button, one lookup serves both the field (after castView checks it is a
    // LinearLayout) and the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_l, "field 'mBottomTabLayoutL' and method 'onBottomTabLayoutLClicked'");
    target.mBottomTabLayoutL = Utils.castView(view, R.id.bottom_tab_layout_l, "field 'mBottomTabLayoutL'", LinearLayout.class);
    bottomTabLayoutLView = view;
    view.setOnClickListener(new HomepageHolder03LeftTabClickListener(this, target));
    target.mBottomTabHintL = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_l, "field 'mBottomTabHintL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_c, "field 'mBottomTabLayoutC' and method 'onBottomTabLayoutCClicked'");
    target.mBottomTabLayoutC = Utils.castView(view, R.id.bottom_tab_layout_c, "field 'mBottomTabLayoutC'", LinearLayout.class);
    bottomTabLayoutCView = view;
    view.setOnClickListener(new HomepageHolder03CenterTabClickListener(this, target));
    target.mBottomTabHintC = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_c, "field 'mBottomTabHintC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_r, "field 'mBottomTabLayoutR' and method 'onBottomTabLayoutRClicked'");
    target.mBottomTabLayoutR = Utils.castView(view, R.id.bottom_tab_layout_r, "field 'mBottomTabLayoutR'", LinearLayout.class);
    bottomTabLayoutRView = view;
    view.setOnClickListener(new BottomTabClickListener(this, target));
    target.mBottomTabHintR = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_r, "field 'mBottomTabHintR'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder03 target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mGroupTag = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mBottomTabLayoutL = null;
    target.mBottomTabHintL = null;
    target.mBottomTabLayoutC = null;
    target.mBottomTabHintC = null;
    target.mBottomTabLayoutR = null;
    target.mBottomTabHintR = null;

    // The listeners are removed through the saved views because the target's own references were
    // cleared above. Afterwards the views no longer refer to the listeners built with this binding
    // and the target.
    bottomTabLayoutLView.setOnClickListener(null);
    bottomTabLayoutLView = null;
    bottomTabLayoutCView.setOnClickListener(null);
    bottomTabLayoutCView = null;
    bottomTabLayoutRView.setOnClickListener(null);
    bottomTabLayoutRView = null;
  }
}
