/*
 * Runs a server search for the typed keyword and shows the results in a three-column grid.
 * onCommitBtnClicked validates the text, stores it as the current keyword, reports it and requests
 * results from the search endpoint; each answer replaces the grid's contents. Taps on results are
 * handled by the inner adapter, which reports the stored keyword with the video and then opens the
 * video.
 */
package com.lorderel.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterV;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderV;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.manager.AppStatisticsManager;
import com.app.videos.manager.EventStatisticsManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.util.ToastUtil;

/**
 * Searches the keyword on the server; the keyword, the shown results and a tapped result are
 * reported.
 */
public class SearchFragment extends BaseFragmentVideos {
    private final VideosMainPagerAdapterV adapter = new ResultAdapter();
    private EditText mKeywordView;
    /**
     * Set only when a non-empty search starts and read by every result tap, so a tap reports the
     * latest submitted keyword even while the grid still shows an earlier answer.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_fragment_search;
    }

    @Override
    protected void initAllViews() {
        mKeywordView = getView().findViewById(R.id.search_keyword);
        RecyclerView list = getView().findViewById(R.id.search_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
    }

    @Override
    protected void initAllDatum() {
    }

    public void onCommitBtnClicked(View view) {
        String text = mKeywordView.getText().toString().trim();
        // A blank or whitespace-only entry stops here with a toast: no request is made and the
        // previous keyword stays.
        if (text.isEmpty()) {
            ToastUtil.show(getContext(), "请输入搜索内容");
            return;
        }
        keyword = text;
        AppStatisticsManager.getInstance().reportKeyword(text);
        MediaRankRequest.requestBox(getContext(), getRequestTag(), "search.php", "keyword", text, new BaseObserver<BoxInfo>() {
            @Override
            public void onNext(BoxInfo box) {
                // Results replace the list rather than being appended; an empty answer still
                // clears the previous results before its toast.
                adapter.setHolderSet(box.getVideos());
                if (box.getVideos().isEmpty()) {
                    ToastUtil.show(getContext(), "没有找到相关视频");
                } else {
                    // The show event is reported only when at least one result came back, and it
                    // carries the text of this request.
                    EventStatisticsManager.getInstance().reportSearchShow(text);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getContext(), "搜索失败，请重试");
            }
        });
    }

    private class ResultAdapter extends VideosMainPagerAdapterV {
        @Override
        public void onBindViewHolder(VideosMainPagerViewHolderV holder, int position) {
            super.onBindViewHolder(holder, position);
            VideoInfo video = getHolderSet().get(position);
            // The listener is set anew on every bind and replaces the one from the holder's
            // previous position, so a recycled cell reports and opens its current video.
            holder.itemView.findViewById(R.id.item_video_cover_view).setOnClickListener(v -> {
                EventStatisticsManager.getInstance().reportSearchClick(keyword, video.getId(), video.getTitle(), String.valueOf(video.getIndex()));
                ExternalLinkOpener.openVideo(v.getContext(), video.getId(), String.valueOf(video.getIndex()));
            });
        }
    }
}
