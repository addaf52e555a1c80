/*
 * Runs the followed-shows tab: a banner and a list of columns filled from a network rank request,
 * plus a three-column grid of followed videos read locally from PursueVideoManager. initAllViews
 * sets up both lists and draws the grid or an empty panel at once. Pull-to-refresh calls
 * requestTrackData, which redraws the grid and starts the request. Its results arrive in
 * ColumnLoadSubscriber, which fills the shared boxResults list, sets the banner and hides the
 * loading overlay. The grid is also redrawn on resume and on each TvListUpdatedEvent, and
 * ButtonInfoClickListener turns a server-described button into the matching navigation call.
 */
package com.lorderel.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.R;
import com.app.videos.bean.ColumnResult;
import com.app.videos.bean.MediaInfo;
import com.a.videos.bean.depot.DKey;
import com.a.videos.bean.event.HomeDataCurrentEvent;
import com.a.videos.db.bean.ButtonInfo;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.bean.PursueVideoBean;
import com.a.videos.db.help.CardHelp;
import com.app.videos.ErrorLogger;
import com.a.videos.recycler.adapter.VideosMineVideoTrackAdapter;
import com.a.videos.recycler.decoration.SimpleGridLayoutItemDecorationV;
import com.app.videos.ConfigPrefs;
import com.app.videos.MediaRankRequest;
import com.app.videos.BaseObserver;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.ui.SearchActivity;
import com.app.videos.ui.adapter.ItemViewAdapter;
import com.a.videos.widget.banner.TrackFragmentBannerAdapter;
import com.a.videos.widget.banner.VideosBannerLayout;
import com.coder.mario.android.lib.utils.DimensionUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Followed-shows tab. It shows a banner and a column list loaded by the "zhuiju" rank request, and
 * a grid of the user's followed videos read from PursueVideoManager. When the user is logged out or
 * follows nothing, an empty-state panel shows instead of the grid.
 */
public class TeleplayTrackerFragment extends BaseFragmentVideos {
    @BindView(R.id.videos_res_id_banner_layout)
    protected VideosBannerLayout mBannerLayout;
    @BindView(R.id.rv_tracker_tv_groups)
    protected RecyclerView rvTrackerTvGroups;
    @BindView(R.id.rv_my_videos)
    protected RecyclerView rvMyVideos;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    @BindView(R.id.iv_no_data)
    protected ImageView ivNoData;
    @BindView(R.id.tv_no_data_btn)
    protected TextView tvNoDataBtn;
    @BindView(R.id.tv_no_data_notice)
    protected TextView tvNoDataNotice;

    @BindView(R.id.layout_time_table)
    protected LinearLayout mTimeTableLayout;
    @BindView(R.id.layout_guide)
    protected RelativeLayout mGuideLayout;
    @BindView(R.id.layout_has_track_tv)
    protected LinearLayout mHasTrackLayout;
    @BindView(R.id.layout_no_data)
    protected LinearLayout mNoDataLayout;
    @BindView(R.id.rl_loading)
    protected RelativeLayout mLoadingLayout;
    @BindView(R.id.iv_loading)
    protected ImageView mLoadingImage;

    /**
     * The column adapter's item counter is built from this list object. onColumnLoaded therefore
     * clears and refills it in place rather than assigning a new list, and it stays empty until
     * the first request succeeds.
     */
    List<ColumnResult.BoxResult> boxResults = new ArrayList<>();
    private VideosMineVideoTrackAdapter trackAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, so events can
        // arrive while no view exists; onCatchTvListUpdated checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCatchTvListUpdated(TvListUpdatedEvent event) {
        // Without a view there is nothing to change; a new view reads the list in initAllViews.
        if (getView() != null) {
            refreshTrackView();
        }
    }

    @Override
    protected void initAllDatum() {
        // do nothing
    }

    @Override
    protected void initAllViews() {
        // banner
        ViewGroup.LayoutParams params = mBannerLayout.getLayoutParams();
        // The banner fills the screen width at a 750:350 ratio, e.g. a 1080 px wide screen gives
        // 1080 * 350 / 750f = 504 px high.
        params.width = DimensionUtil.getWidthPixels(getContext());
        params.height = (int) (params.width * 350 / 750f);
        // box list (column)
        rvTrackerTvGroups.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The column rows come from boxResults, so this list shows no rows until a rank request
        // has completed.
        rvTrackerTvGroups.setAdapter(new ItemViewAdapter()
                .setItemViewCreator(new TeleplayRowViewCreator(this))
                .setItemCountProvider(ListItemCounter.of(boxResults)));
        rvTrackerTvGroups.setNestedScrollingEnabled(false);
        rvTrackerTvGroups.setFocusable(false);
        rvTrackerTvGroups.getViewTreeObserver().addOnGlobalLayoutListener(new TeleplayLayoutListener(this));
        // mine track
        rvMyVideos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMyVideos.addItemDecoration(new SimpleGridLayoutItemDecorationV(getContext()));
        rvMyVideos.setNestedScrollingEnabled(false);
        rvMyVideos.setFocusable(false);
        rvMyVideos.setAdapter(getTrackAdapter());

        // Pull-to-refresh redraws the local followed grid and fetches the columns again; the
        // spinner is stopped only in ColumnLoadSubscriber.finishLoading.
        refreshLayout.setOnRefreshListener(() -> requestTrackData());
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.videos_res_color_accent));
        // Draws the grid or the empty panel from local state straight away, before any network
        // result.
        refreshTrackView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teleplay_tracker;
    }

    @OnClick(R.id.layout_time_table)
    public void onTimeTableClick(View view) {
        ExternalLinkOpener.openTimetable(getContext());
    }

    @OnClick(R.id.layout_rank_table)
    public void onRankTableClick(View view) {
        ExternalLinkOpener.openRankTable(getContext());
    }

    @OnClick(R.id.tv_no_data_btn)
    public void onRecommendButtonClick(View view) {
        // One button serves both empty states, and the login state at click time decides its
        // action, matching the label refreshTrackView gave it.
        if (LoginManager.getInstance().isLoggedIn()) {
            MobclickAgent.onEvent(getActivity(), "click_zj_recommend");
            ExternalLinkOpener.openRecommend(getActivity());
        } else {
            MobclickAgent.onEvent(getActivity(), "click_zj_login");
            ExternalLinkOpener.openLogin(getActivity());
        }
    }

    @OnClick(R.id.iv_search)
    public void onSearchClick(View view) {
        MobclickAgent.onEvent(getActivity(), "click_zj_search_btn");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.iv_guide)
    public void closeGuide(View view) {
        // Once this is stored as true, finishLoading no longer swaps the time table for the guide.
        ConfigPrefs.putBooleanSync("sp_key_catch_tv_show_guide", true);
        mTimeTableLayout.setVisibility(View.VISIBLE);
        mGuideLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_more)
    public void onMoreClick(View view) {
        ExternalLinkOpener.openMore(getActivity());
    }

    /**
     * Picks one of three states: logged in with followed videos shows the grid; logged in with
     * none, or logged out, shows the empty panel with its own picture, button text and notice. A
     * null list counts as empty.
     */
    private void refreshTrackView() {
        if (LoginManager.getInstance().isLoggedIn()) {
            List<PursueVideoBean> list = PursueVideoManager.getInstance().getPursueList();
            if (list != null && !list.isEmpty()) {
                mHasTrackLayout.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
                // setHolderSet is called on the lazily created adapter, the same one initAllViews
                // set on rvMyVideos, so notifying rvMyVideos' adapter redraws this data.
                getTrackAdapter().setHolderSet(list);
                rvMyVideos.getAdapter().notifyDataSetChanged();
            } else {
                mHasTrackLayout.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
                ivNoData.setImageResource(R.drawable.catchtv_pic_notvafter);
                tvNoDataBtn.setText(getString(R.string.look_recommend));
                tvNoDataNotice.setText(getString(R.string.catch_tv_no_catching));
            }
        } else {
            mHasTrackLayout.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
            ivNoData.setImageResource(R.drawable.catchtv_pic_nologin);
            tvNoDataBtn.setText(getString(R.string.login));
            tvNoDataNotice.setText(getString(R.string.catch_tv_no_login));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login and follow state may change on other screens, so the grid and empty panel are
        // redrawn whenever the fragment comes back.
        refreshTrackView();
    }

    final void requestTrackData() {
        // The local grid updates at once. The column request runs asynchronously and reports to a
        // new ColumnLoadSubscriber, tagged with this fragment's request tag.
        refreshTrackView();
        MediaRankRequest.request(getContext(), "zhuiju", getRequestTag(), new ColumnLoadSubscriber());
    }

    public void notifyTrackAdapterChanged(){
        // rvMyVideos is null before binding and after unbind, so a call with no view does nothing
        // instead of failing.
        if (rvMyVideos == null) return;
        RecyclerView.Adapter adapter = rvMyVideos.getAdapter();
        // Only notifies when the grid's adapter is the followed-video adapter; any other adapter,
        // or none, is left alone.
        if (!(adapter instanceof VideosMineVideoTrackAdapter)) return;

        adapter.notifyDataSetChanged();
    }

    private void showBanner(List<MediaInfo> videos){
        // A new adapter is built on each call, so if a result has several banner boxes, the last
        // one processed stays on screen.
        TrackFragmentBannerAdapter adapter = new TrackFragmentBannerAdapter();
        adapter.setHolderSet(videos);
        mBannerLayout.setAZJBannerLayoutAdapter(adapter);
        mBannerLayout.startAutoPlay();
    }

    public VideosMineVideoTrackAdapter getTrackAdapter() {
        // Created once and kept in the fragment field, which outlives the view. A recreated view
        // reuses the same adapter and whatever list was last given to it.
        if (trackAdapter == null) {
            trackAdapter = new VideosMineVideoTrackAdapter();
        }
        return trackAdapter;
    }

    /**
     * Maps a server-supplied button to a navigation action by its type string; a null buttonInfo
     * or an unmatched type does nothing.
     */
    class ButtonInfoClickListener implements View.OnClickListener {
        private ButtonInfo buttonInfo;

        public ButtonInfoClickListener(ButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        @Override
        public void onClick(View v) {
            if (buttonInfo != null) {
                int jump_cid = buttonInfo.getJump_cid();
                String type = buttonInfo.getType();
                switch (type) {
                    case "jump_depot":

                        DKey dKey = buttonInfo.getdKey();
                        if (dKey != null) {
                            ExternalLinkOpener.openDepot(getContext(), jump_cid, "",
                                    dKey.getGenres(), dKey.getArea(), dKey.getTime());
                        } else {
                            // Without filter keys the depot opens with genre "0" and the same
                            // fixed text for both area and time.
                            ExternalLinkOpener.openDepot(getContext(), jump_cid, "",
                                    "0", "全部", "全部");
                        }
                        break;
                    case "jump_card":
                        // A negative cid is ignored. Otherwise the loop stops at the first stored
                        // card with that cid, and if none matches, no event is posted.
                        if (jump_cid >= 0) {
                            // The event carries the tab index of the card with jump_cid.
                            for (CardInfo card : CardHelp.HELP.loadAll()) {
                                if (card.getCid() == jump_cid) {
                                    EventBus.getDefault().post(new HomeDataCurrentEvent(card.getTabindex()));
                                    break;
                                }
                            }
                        }
                        break;
                    case "jump_subject":
                        if (jump_cid >= 0) {
                            ExternalLinkOpener.openSubject(getContext(), String.valueOf(jump_cid));
                        }
                        break;
                    case "jump_trailer":
                        ExternalLinkOpener.openRecommend(getContext());
                        break;
                    case "jump_url":
                        ExternalLinkOpener.openUrl(getActivity(), buttonInfo.getJump_url());
                        break;
                }
            }
        }
    }

    /**
     * Receives the rank result; success and error both end in finishLoading, so the refresh
     * spinner and loading overlay are always cleared.
     */
    private class ColumnLoadSubscriber extends BaseObserver {
        @Override
        public void onNext(Object o) {
            onColumnLoaded((ColumnResult) o);
        }

        public void onColumnLoaded(ColumnResult result) {
            // Clearing first keeps repeated refreshes from stacking rows. Banner boxes go only to
            // the banner, never into the column list.
            boxResults.clear();
            for (ColumnResult.BoxResult boxResult : result.getBoxes()) {
                if ("banner".equals(boxResult.getType())) {
                    showBanner(boxResult.getVideos());
                } else {
                    boxResults.add(boxResult);
                }
            }
            rvTrackerTvGroups.getAdapter().notifyDataSetChanged();
            finishLoading();
        }

        @Override
        public void onError(Throwable e) {
            ErrorLogger.logError(e);
            // The error is only logged; the columns keep their previous contents and the loading
            // state still ends.
            finishLoading();
        }

        private void finishLoading() {
            refreshLayout.setRefreshing(false);
            // The loading views are null-checked because a result can arrive after unbind has
            // cleared them.
            if (mLoadingLayout != null){
                if (mLoadingImage != null){
                    if (mLoadingImage.getBackground() instanceof AnimationDrawable){
                        ((AnimationDrawable)mLoadingImage.getBackground()).stop();
                    }
                }
                mLoadingLayout.setVisibility(View.GONE);
            }
            // show the guide over the time table until it has been closed once
            if (!ConfigPrefs.getBooleanSync("sp_key_catch_tv_show_guide", false)){
                mTimeTableLayout.setVisibility(View.INVISIBLE);
                mGuideLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Carries no data; posting one only asks a live view to redraw the followed grid via
     * onCatchTvListUpdated.
     */
    public static class TvListUpdatedEvent{

    }
}
