/*
 * Looks up the channel menu's list and state views into the fragment and routes taps on the back
 * image to the fragment's onBack; unbind undoes both, so the fragment keeps no view after its
 * layout is gone.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.app.videos.widget.VideosStateView;

public class ChannelMenuFragment_ViewBinding implements Unbinder {
  private ChannelMenuFragment target;

  private View backView;

  @UiThread
  public ChannelMenuFragment_ViewBinding(final ChannelMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_recycler_x, "field 'mRecyclerView'", RecyclerView.class);
    target.mVideosStateView = Utils.findRequiredViewAsType(source, R.id.fg_home_state_view, "field 'mVideosStateView'", VideosStateView.class);
    view = Utils.findRequiredView(source, R.id.menu_back_image, "method 'onBack'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main loop has moved
    // on, so a double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mVideosStateView = null;

    // The listener is removed before the field is dropped; the anonymous listener holds the
    // fragment, so leaving it set would keep the fragment reachable from the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
