/*
 * Connects TeleplayTrackerFragment's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each required view in the root view, writes it into the
 * fragment's field and attaches click listeners that forward to the fragment's methods. Views that
 * receive a listener are also kept in fields here so unbind can detach them. unbind then nulls
 * every bound fragment field and may run only once.
 */
package com.lorderel.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.videos.R;
import com.a.videos.widget.banner.VideosBannerLayout;

/**
 * Holds the fragment until unbind. The private View fields are kept only so their click listeners
 * can be removed later.
 */
public class TeleplayTrackerFragment_ViewBinding implements Unbinder {
  private TeleplayTrackerFragment target;

  private View viewNoDataBtn;

  private View viewTimeTable;

  private View viewRankTable;

  private View viewSearch;

  private View viewGuide;

  private View viewMore;

  @UiThread
  public TeleplayTrackerFragment_ViewBinding(final TeleplayTrackerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message, so layout changes show up as soon as the binding is built.
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.videos_res_id_banner_layout, "field 'mBannerLayout'", VideosBannerLayout.class);
    target.rvTrackerTvGroups = Utils.findRequiredViewAsType(source, R.id.rv_tracker_tv_groups, "field 'rvTrackerTvGroups'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_no_data_btn, "field 'tvNoDataBtn' and method 'onRecommendButtonClick'");
    target.tvNoDataBtn = Utils.castView(view, R.id.tv_no_data_btn, "field 'tvNoDataBtn'", TextView.class);
    viewNoDataBtn = view;
    view.setOnClickListener(new TeleplayRecommendClickListener(this, target));
    target.tvNoDataNotice = Utils.findRequiredViewAsType(source, R.id.tv_no_data_notice, "field 'tvNoDataNotice'", TextView.class);
    target.rvMyVideos = Utils.findRequiredViewAsType(source, R.id.rv_my_videos, "field 'rvMyVideos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_time_table, "field 'mTimeTableLayout' and method 'onTimeTableClick'");
    target.mTimeTableLayout = Utils.castView(view, R.id.layout_time_table, "field 'mTimeTableLayout'", LinearLayout.class);
    viewTimeTable = view;
    view.setOnClickListener(new TeleplayTimeTableClickListener(this, target));
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mGuideLayout'", RelativeLayout.class);
    target.mHasTrackLayout = Utils.findRequiredViewAsType(source, R.id.layout_has_track_tv, "field 'mHasTrackLayout'", LinearLayout.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mLoadingImage = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rank_table, "method 'onRankTableClick'");
    viewRankTable = view;
    // The debouncing listener is a ButterKnife class that drops clicks arriving in quick
    // succession, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRankTableClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "method 'closeGuide'");
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeGuide(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more, "method 'onMoreClick'");
    viewMore = view;
    view.setOnClickListener(new TeleplayMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleplayTrackerFragment target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    // After this the fragment's view fields are null, which is why its code checks rvMyVideos and
    // the loading views before use.
    target.mBannerLayout = null;
    target.rvTrackerTvGroups = null;
    target.refreshLayout = null;
    target.ivNoData = null;
    target.tvNoDataBtn = null;
    target.tvNoDataNotice = null;
    target.rvMyVideos = null;
    target.mTimeTableLayout = null;
    target.mGuideLayout = null;
    target.mHasTrackLayout = null;
    target.mNoDataLayout = null;
    target.mLoadingLayout = null;
    target.mLoadingImage = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose view fields are
    // now null.
    viewNoDataBtn.setOnClickListener(null);
    viewNoDataBtn = null;
    viewTimeTable.setOnClickListener(null);
    viewTimeTable = null;
    viewRankTable.setOnClickListener(null);
    viewRankTable = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
