/*
 * Shows one ranked media list in a pull-to-refresh RecyclerView, fetched through MediaRankRequest
 * for the int "type" read from the fragment arguments. Loading waits for two events: view-data
 * setup and a true visible hint. Each event ORs its bit into stateFlags, and the call that
 * completes the value 17 starts loadData. MediaRankObserver puts the result into the shared
 * RankAdapter and drives VideosStateView and the refresh spinner; a swipe refresh and the state
 * view's retry also call loadData. RankAdapter adds one footer row, badges the first three
 * entries, and wires each row's follow button to PursueVideoManager behind a login check.
 */
package com.lorderel.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.bean.MediaInfo;
import com.app.videos.bean.MediaRankResult;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;
import com.app.videos.recycler.BaseVideosAdapter;
import com.a.videos.recycler.holder.VideosRecyclerViewFootViewHolder;
import com.app.videos.retrofit.exception.VideosIllegalCodeException;
import com.app.videos.retrofit.exception.VideosNullResponseException;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.app.videos.ui.BaseActivity;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.ui.holder.MediaItemHolder;
import com.app.videos.widget.VideosStateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

public class RankPagerFragment extends BaseFragmentVideos {

    @BindView(R.id.srl_refersh) protected SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video_list) protected RecyclerView mRecyclerView;
    @BindView(R.id.videos_state_view) protected VideosStateView mVideosStateView;

    /**
     * Created lazily by getAdapter, so the RecyclerView and the observer work on the same
     * instance.
     */
    private RankAdapter adapter;

    // 1 = visible to user, 16 = data initialised; both set (17) triggers loading
    private int stateFlags = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_pager;
    }

    /**
     * The arguments must carry an int under "type", because loadData reads it on every request.
     */
    public static RankPagerFragment newInstance(Bundle args) {
        RankPagerFragment rankPagerFragment = new RankPagerFragment();
        rankPagerFragment.setArguments(args);
        return rankPagerFragment;
    }

    /**
     * OR-ing makes each bit idempotent: with 16 already set, adding 1 gives 17 and loads. Adding a
     * bit again while at 17 would reload, which is why both callers check for 17 first.
     */
    private void mergeStateFlag(int stateFlag) {
        stateFlags |= stateFlag;
        if (17 == stateFlags) {
            loadData();
        }
    }

    @Override
    protected void initAllViews() {
        // A swipe reruns the full request; onSubscribe then leaves the state view alone because
        // the spinner is already running.
        mRefreshLayout.setOnRefreshListener(this::loadData);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.videos_res_color_accent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        // Retry ignores the state it is given and simply reloads.
        mVideosStateView.setClickListener(new StateRetryListener());
    }

    @Override
    protected void initAllDatum() {
        // Without this check, a second initialisation after loading started would call
        // mergeStateFlag with 17 already set and load again.
        if (17 != stateFlags) {
            mergeStateFlag(16);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint counts, and bit 1 is never cleared, so together with the guard the
        // automatic load fires at most once per instance.
        if (isVisibleToUser && 17 != stateFlags) {
            mergeStateFlag(1);
        }
    }

    public void loadData() {
        // Ties the request to the activity lifecycle while attached; when detached, the converter
        // passed on is null.
        AutoDisposeConverter scopeProvider = getActivity() != null
                ? AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity().getLifecycle())) : null;
        MediaRankRequest.requestMediaRank(getContext(), getArguments().getInt("type"), scopeProvider, new MediaRankObserver());
    }

    private RankAdapter getAdapter() {
        if (null == adapter) {
            adapter = new RankAdapter();
        }
        return adapter;
    }

    /**
     * Does nothing until the RecyclerView is bound and has an adapter.
     */
    public void notifyAdapterChanged() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class MediaRankObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            onResult((MediaRankResult) o);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // State 1 is set only for a load that is not a swipe refresh; during a refresh the
            // spinner is the only indicator.
            if (null == mRefreshLayout || !mRefreshLayout.isRefreshing()) {
                mVideosStateView.setState(1);
            }
        }

        public void onResult(MediaRankResult rankResult) {
            // Replaces the adapter's items with the result data; showState(0) then also stops a
            // running refresh.
            getAdapter().setHolderSet(rankResult.getData());
            showState(0);
        }

        @Override
        public void onError(Throwable e) {
            // Connection failures map to state 4, and every other error, including null responses
            // and illegal codes, maps to state 2.
            if (e instanceof VideosUnconnectedException || e instanceof ConnectException) {
                showState(4);
            } else if (e instanceof VideosNullResponseException || e instanceof VideosIllegalCodeException) {
                showState(2);
            } else {
                showState(2);
            }
        }

        /**
         * Success and error both end here: a running refresh is stopped first, then the state view
         * is set. The null checks cover a call after the views are gone.
         */
        private void showState(int state) {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);
            }
            if (mVideosStateView != null) {
                mVideosStateView.setState(state);
            }
        }
    }

    private class StateRetryListener implements VideosStateView.StateListener {

        @Override
        public void onRetry(int state) {
            loadData();
        }

    }

    /**
     * Positions 0 to n-1 are media rows and position n is the footer, so a list of 5 gives 6 rows
     * with the footer at index 5.
     */
    private class RankAdapter extends BaseVideosAdapter<MediaInfo, RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer, even when the list is empty and the footer
            // is the only row.
            if (getItemCount() - 1 == position) {
                return 2;
            }
            return 1;
        }

        @Override
        public int getItemCount() {
            return getHolderSet().size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (1 == viewType) {
                holder = new MediaItemHolder.MediaVerticalTrackerItemHolder(parent);
            } else if (2 == viewType) {
                holder = new VideosRecyclerViewFootViewHolder(parent);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // Footer holders fail this test and get no binding.
            if (viewHolder instanceof MediaItemHolder) {
                MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
                MediaInfo info = getHolderSet().get(position);
                mediaItemHolder.bind(info);
                if (mediaItemHolder instanceof MediaItemHolder.MediaVerticalTrackerItemHolder) {
                    MediaItemHolder.MediaVerticalTrackerItemHolder holder = (MediaItemHolder.MediaVerticalTrackerItemHolder) mediaItemHolder;
                    // The top three get a numbered badge: position 0 shows "1" on
                    // RANK_BACKGROUNDS[0] and position 2 shows "3". From position 3 on the badge
                    // is hidden, which recycled holders need so a badge from an earlier row does
                    // not stay.
                    if (position < 3) {
                        holder.rankView.setVisibility(View.VISIBLE);
                        holder.rankView.setText(String.valueOf(position + 1));
                        holder.rankView.setBackgroundResource(MediaItemHolder.MediaVerticalTrackerItemHolder.RANK_BACKGROUNDS[position]);
                    } else {
                        holder.rankView.setVisibility(View.GONE);
                    }
                    holder.badgeView.setVisibility(View.VISIBLE);
                    final PursueVideoManager pursueManager = PursueVideoManager.getInstance();
                    // Set again on every bind so it captures this row's info and holder. A click
                    // flips the button at once, and the callback given to the manager sets it back
                    // to the previous state when invoked.
                    holder.downloadButton.setOnClickListener(v -> {
                        if (LoginManager.getInstance().isLoggedIn()) {
                            if (pursueManager.isAdded(info.getId())) {
                                pursueManager.remove((BaseActivity) getActivity(), info.getId(),
                                        () -> holder.updateDownloadState(true));
                                holder.updateDownloadState(false);
                            } else {
                                // The boolean argument is true only when the clarity equals the
                                // fixed label.
                                pursueManager.add((BaseActivity) getActivity(), info.getId(), info.getName(), info.getPic(), 0,
                                        info.getMaximum(), info.getClarity(), "完结".equals(info.getClarity()), 0f,
                                        () -> holder.updateDownloadState(false));
                                holder.updateDownloadState(true);
                            }
                        } else {
                            // A logged-out user gets an analytics event and the login screen
                            // instead of a follow change.
                            MobclickAgent.onEvent(getContext(), "click_zj_btn_nulogin");
                            ExternalLinkOpener.openLogin(getContext());
                        }
                    });
                    // On each bind the button state is read from the manager, so recycled rows
                    // show the right state for their item.
                    holder.updateDownloadState(pursueManager.isAdded(info.getId()));
                }
                // A tap opens the video with its index as a string and the fixed value 1125.
                mediaItemHolder.itemView.setOnClickListener(v -> ExternalLinkOpener.openVideo(getActivity(), info.getId(),
                        String.valueOf(info.getIndex()), 1125));
            }
        }

    }

}
