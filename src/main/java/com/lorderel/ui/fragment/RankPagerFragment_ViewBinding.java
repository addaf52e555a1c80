/*
 * Takes the rank pager fragment's refresh layout, video list and state view from its inflated
 * layout by id and type, and unbind clears exactly those three fields again.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.app.videos.widget.VideosStateView;

public class RankPagerFragment_ViewBinding implements Unbinder {
  private RankPagerFragment target;

  @UiThread
  public RankPagerFragment_ViewBinding(RankPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field, so a layout change shows up at binding time instead of as a later null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refersh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mVideosStateView = Utils.findRequiredViewAsType(source, R.id.videos_state_view, "field 'mVideosStateView'", VideosStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mVideosStateView = null;
  }
}
