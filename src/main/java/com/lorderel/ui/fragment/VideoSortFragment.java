/*
 * Pages through the videos of one channel in a three-column grid. load fetches a page for the
 * channel in the cid argument with fixed filter values. Page 1 replaces the list and later pages
 * are appended, while page records the last page that arrived. Refresh and the first load both
 * start again from page 1.
 */
package com.lorderel.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.a.videos.bean.depot.DResult;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterV;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.widget.XRecycleView;

/**
 * The videos of the channel in the "cid" argument, newest first, a page more each time the end
 * shows, until a page comes back empty.
 */
public class VideoSortFragment extends BaseFragmentVideos implements XRecycleView.LoadMoreListener {
    private final VideosMainPagerAdapterV adapter = new VideosMainPagerAdapterV();
    private XRecycleView mRecyclerView;
    private View mRefreshView;
    /**
     * Advanced only on success, so after a failed load-more the next onLoadMore asks for the same
     * page again.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_video_sort;
    }

    @Override
    protected void initAllViews() {
        mRefreshView = getView().findViewById(R.id.tv_refresh);
        mRecyclerView = getView().findViewById(R.id.sort_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setLayoutManagerType(XRecycleView.LAYOUT_MANAGER_TYPE.GRID);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
    }

    @Override
    protected void initAllDatum() {
        load(1);
    }

    public void clickRefresh(View view) {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(page + 1);
    }

    private void load(int next) {
        mRecyclerView.setLoading(true);
        mRefreshView.setVisibility(View.GONE);
        // The cid argument is parsed as an integer here, so it must hold only digits.
        int cid = Integer.parseInt(getArguments().getString("cid"));
        MediaRankRequest.requestVodList(getContext(), getRequestTag(), cid, "0", "全部", "全部", next, new BaseObserver<DResult>() {
            @Override
            public void onNext(DResult result) {
                page = next;
                // Example: after page 3 has loaded, onLoadMore asks for 4, and its videos are
                // added after the existing ones before the whole list is redrawn.
                if (next == 1) {
                    adapter.setHolderSet(result.getVideos());
                } else {
                    adapter.getHolderSet().addAll(result.getVideos());
                    adapter.notifyDataSetChanged();
                }
                // A non-empty page clears the loading flag; an empty page leaves it set.
                mRecyclerView.setLoading(result.getVideos().isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page shows the refresh view; a failed later page keeps the list
                // and only clears the loading flag.
                if (next == 1) {
                    mRefreshView.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setLoading(false);
                }
            }
        });
    }
}
