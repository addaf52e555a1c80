/*
 * Shows one page of the home pager: a swipe-to-refresh vertical list of card boxes, requested with
 * the arguments set by newInstance. Loading starts from onResume when the page is visible and not
 * already loading. It also starts from setUserVisibleHint when the page becomes visible while
 * resumed and a refresh is pending. Pull-to-refresh and the state view's retry request again. The
 * loading, lastTs and pendingRefresh fields are shared between these paths and HomeCardObserver,
 * which clears loading, stores the returned timestamp for the next request, and updates the state
 * view and adapter.
 */
package com.lorderel.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.manager.EventStatisticsManager;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.widget.VideosStateView;
import com.a.videos.bean.CardBean;
import com.a.videos.db.bean.BoxInfo;
import com.a.videos.recycler.BaseItemDecoration;
import com.a.videos.recycler.adapter.VideosHomePagerAdapter;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.app.videos.util.NetworkUtil;
import com.app.videos.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;

public class HomePagerFragment extends BaseFragmentVideos implements SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.main_swipe_layout)
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.main_recycler_main_list)
	protected RecyclerView mRecyclerView;
	@BindView(R.id.fg_home_state_view)
        protected VideosStateView mVideosStateView;
	private VideosHomePagerAdapter adapter;
	private Context context;
	private CardBean cardBean;
	private long lastTs;
	private boolean loading = false;
        /**
         * Starts true, so the first time the page becomes visible while resumed it loads; loadData
         * clears it, and setPendingRefresh can set it again.
         */
        private boolean pendingRefresh = true;

        /**
         * Used for channel pages keyed by cid and oldcid; the other factory takes sjType instead.
         * The whole Bundle is later passed to the adapter and to the card request.
         */
        public static HomePagerFragment newInstance(int position, String bottoms, String url, String type, int cid, int oldCid, String title) {
		HomePagerFragment fragment = new HomePagerFragment();
		Bundle args = new Bundle();
		args.putString("bottom", bottoms);
		args.putString("title", title);
		args.putString("url", url);
		args.putString("type", type);
                args.putInt("cid", cid);
                args.putInt("oldcid", oldCid);
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	public static HomePagerFragment newInstance(int position, String bottoms, String url, String type, String sjType, String title) {
		HomePagerFragment fragment = new HomePagerFragment();
		Bundle args = new Bundle();
		args.putString("bottom", bottoms);
		args.putString("title", title);
		args.putString("url", url);
		args.putString("type", type);
		args.putString("sjType", sjType);
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Kept for building the layout manager in initAllViews.
		this.context = context;
	}

	@Override
	protected void initAllDatum() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fg_home_rec_layout;
	}

	@Override
	protected void initAllViews() {
		mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.videos_res_color_accent));
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.addItemDecoration(new BaseItemDecoration(getContext()));
		adapter = new VideosHomePagerAdapter(getArguments(), getLifecycle());
		mRecyclerView.setAdapter(adapter);
		mVideosStateView.setClickListener(new HomeStateRetryListener());
	}

	@Override
	public void onResume() {
		super.onResume();
                // On resume a visible page reloads whatever pendingRefresh holds, sending the
                // lastTs from the previous response.
                if (getUserVisibleHint() && !isLoading()) {
                        loadData();
                }
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
                if (isVisibleToUser) {
                        // Becoming visible loads only while resumed, idle and marked for refresh.
                        // Calls made before the fragment is resumed therefore never load.
                        if (!loading && isResumed() && pendingRefresh) {
                                loading = true;
                                loadData();
                        }

                        String sjType = getArguments().getString("sjType");
                        // The analytics event is sent only while resumed and only for sjType
                        // values containing "vip" after trimming; its name is "rec_" plus sjType.
                        if (isResumed() && sjType != null && sjType.trim().contains("vip")) {
                                MobclickAgent.onEvent(getContext(), "rec_" + sjType);
                        }
                }
	}

        /**
         * With no network no request is made: loading is cleared, the spinner stops and the state
         * view goes to 4. Otherwise the request sends lastTs, which is 0 until a response has set
         * it.
         */
        public void loadData() {
                pendingRefresh = false;
                loading = true;
                if (NetworkUtil.isNetworkConnected(getContext())) {
                        requestCards(lastTs);
                } else {
                        loading = false;
                        if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
                        }
                        if (mVideosStateView != null) {
                                mVideosStateView.setState(4);
                        }
                }
        }

        public void setPendingRefresh(boolean pendingRefresh) {
                this.pendingRefresh = pendingRefresh;
        }

        public boolean isLoading() {
                return loading;
        }

        private void requestCards(long lastTs) {
		Bundle args = getArguments();
		if (args == null) {
			return;
		}

                // The observer is given this page's sjType, which decides whether load time is
                // measured.
                MediaRankRequest.requestHomeCards(getContext(), args, lastTs, new HomeCardObserver(args.getString("sjType")));
	}

	@Override
	public void onRefresh() {
                loadData();
	}

	public void scrollToTop() {
                if (mRecyclerView != null) {
                        mRecyclerView.scrollToPosition(0);
                }
	}

	private class HomeCardObserver extends BaseObserver {

		/**
		 * Set in onSubscribe only for pages without sjType; 0 on other pages also blocks the
		 * load-time report.
		 */
		private long startTime;
		private String sjType;

		public HomeCardObserver(String sjType) {
			this.sjType = sjType;
		}


		@Override
		public void onSubscribe(Disposable disposable) {
			// State 1 is shown only when the adapter holds no boxes yet, so a refresh over
			// existing content keeps that content visible.
			if (adapter == null || adapter.getHolderSet().size() <= 0) {
                                mVideosStateView.setState(1);
			}
			if (TextUtils.isEmpty(sjType)) {
				startTime = System.currentTimeMillis();
			} else {
				startTime = 0;
			}
		}

                @Override
                public void onNext(Object o) {
                        showCards((CardBean) o);
                }

                public void showCards(CardBean cardBean) {
                        // Cleared before the host check, so a response that arrives after the
                        // fragment left its host still ends the loading flag.
                        loading = false;
                        List<BoxInfo> holderModels = cardBean.getBoxes();
                        if (getHost() == null) {
				return;
			}
                        if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
			}
                        // Stored before the status check, so even a status 1 response updates the
                        // timestamp sent by the next request.
                        lastTs = cardBean.getLast_ts();
                        // A page with no cards leaves the loading state for the empty one.
                        if (mVideosStateView != null && (adapter == null || adapter.getHolderSet().size() <= 0)) {
                                mVideosStateView.setState(3);
                        }
                        // Status 1 shows a toast and keeps the current list, and so does a null
                        // box list.
                        if (cardBean.getStatus() == 1) {//已是最新数据
                                ToastUtil.show(getContext(), "已是最新数据");
				return;
			} else if (holderModels == null) {
				return;
			}

			HomePagerFragment.this.cardBean = cardBean;
                        List<BoxInfo> list = HomePagerFragment.this.cardBean.getBoxes();
                        if (mVideosStateView != null) {
                                mVideosStateView.setState(0);
			}
                        if (adapter != null && list != null) {
                                adapter.setHolderSet(list);
			}

			// Elapsed milliseconds are turned into seconds; a load that took 1500 ms is reported
			// as 1.5.
			if (TextUtils.isEmpty(sjType) && startTime > 1) {
				float spendTime = ((float) (System.currentTimeMillis() - startTime)) / 1000;
				EventStatisticsManager.getInstance().reportLoadData(1, spendTime);
			}
		}

		@Override
		public void onError(Throwable e) {
			loading = false;
			// A timeout raises its own event. It is also not a ConnectException, so it raises the
			// general error event below as well.
			if (e instanceof SocketTimeoutException) {
				HashMap<String, String> map = new HashMap<>();
				map.put("request_err", e.getMessage());
				MobclickAgent.onEvent(getContext(), "time_out_of_getcard", map);
			}
			boolean isNetError = e instanceof ConnectException;
			if (!isNetError) {
				HashMap<String, String> map = new HashMap<>();
				map.put("request_err", e.getMessage());
				MobclickAgent.onEvent(getContext(), "error_of_getcard", map);
			}
                        if (mSwipeRefreshLayout != null) {
                                mSwipeRefreshLayout.setRefreshing(false);
			}
                        // Either connection exception type gives state 4; every other error gives
                        // state 2.
                        if (e instanceof VideosUnconnectedException || isNetError) {
                                mVideosStateView.setState(4);
			} else {
                                mVideosStateView.setState(2);
			}
		}
	}


	/**
	 * A retry calls requestCards directly rather than loadData, so the loading and pendingRefresh
	 * flags are left as they were.
	 */
	private class HomeStateRetryListener implements VideosStateView.StateListener {

		@Override
		public void onRetry(int currentState) {
                        if (NetworkUtil.isNetworkConnected(getContext())) {
                                requestCards(lastTs);
                        } else {
                                if (mSwipeRefreshLayout != null) {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                }
                                if (mVideosStateView != null) {
                                        mVideosStateView.setState(4);
                                }
                        }
		}
	}
}
