/*
 * Binds a VideosHomepageViewHolder02 to its item view. The constructor writes ten views into the
 * holder's fields and gives each of the three bottom tab layouts a click listener built from this
 * binding and the holder. The tab views are also kept in this binding's own fields, so unbind can
 * remove those listeners after clearing the holder's fields. unbind may run only once, and it
 * releases the holder from target before clearing anything else.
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

public class VideosHomepageViewHolder02_ViewBinding implements Unbinder {
  private VideosHomepageViewHolder02 target;

  /**
   * This field, like the two below it, is kept only so unbind can detach the listener set on that
   * tab. The holder's own field for the tab is cleared separately.
   */
  private View leftTabView;

  private View centerTabView;

  private View rightTabView;

  @UiThread
  public VideosHomepageViewHolder02_ViewBinding(final VideosHomepageViewHolder02 target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.fg_item_tab_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mGroupTag = Utils.findRequiredViewAsType(source, R.id.title_note, "field 'mGroupTag'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.fg_rec_tab_title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_data, "field 'mRecyclerView'", RecyclerView.class);
    // Each tab is looked up once as a plain View and then cast for the field, so one instance
    // receives the field, the kept reference and the listener. A missing id or wrong class throws,
    // naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_l, "field 'mBottomTabLayoutL' and method 'onBottomTabLayoutLClicked'");
    target.mBottomTabLayoutL = Utils.castView(view, R.id.bottom_tab_layout_l, "field 'mBottomTabLayoutL'", LinearLayout.class);
    leftTabView = view;
    view.setOnClickListener(new HomepageHolder02LeftTabClickListener(this,target));
    target.mBottomTabHintL = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_l, "field 'mBottomTabHintL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_c, "field 'mBottomTabLayoutC' and method 'onBottomTabLayoutCClicked'");
    target.mBottomTabLayoutC = Utils.castView(view, R.id.bottom_tab_layout_c, "field 'mBottomTabLayoutC'", LinearLayout.class);
    centerTabView = view;
    view.setOnClickListener(new HomepageHolder02CenterTabClickListener(this,target));
    target.mBottomTabHintC = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_c, "field 'mBottomTabHintC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_tab_layout_r, "field 'mBottomTabLayoutR' and method 'onBottomTabLayoutRClicked'");
    target.mBottomTabLayoutR = Utils.castView(view, R.id.bottom_tab_layout_r, "field 'mBottomTabLayoutR'", LinearLayout.class);
    rightTabView = view;
    view.setOnClickListener(new HomepageHolder02RightTabClickListener(this,target));
    target.mBottomTabHintR = Utils.findRequiredViewAsType(source, R.id.bottom_tab_hint_r, "field 'mBottomTabHintR'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosHomepageViewHolder02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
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

    // Setting null removes the listeners built from this binding and the holder, so the tab views
    // no longer hold them.
    leftTabView.setOnClickListener(null);
    leftTabView = null;
    centerTabView.setOnClickListener(null);
    centerTabView = null;
    rightTabView.setOnClickListener(null);
    rightTabView = null;
  }
}
