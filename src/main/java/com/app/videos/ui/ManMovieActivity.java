/*
 * Loads the column named by the "col" extra through MediaRankRequest and shows it in a
 * three-column grid under the title from the "title" extra. The videos of all boxes are merged
 * into one list keyed by id, so a video found in several boxes appears once, where it first
 * occurs. The merged MediaInfo list is converted to VideoInfo through Gson before it reaches the
 * adapter. A failed request shows a toast and leaves the grid as it was.
 */
package com.app.videos.ui;

import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.a.videos.db.bean.VideoInfo;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterV;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.bean.ColumnResult;
import com.app.videos.bean.MediaInfo;
import com.app.videos.util.ToastUtil;
import com.app.videos.widget.XRecycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The videos of one column ("col"), each once, three a row.
 */
public class ManMovieActivity extends BaseActivity {
    public static final String EXTRA_COL = "col";
    public static final String EXTRA_TITLE = "title";

    private final VideosMainPagerAdapterV adapter = new VideosMainPagerAdapterV();

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_title;
    }

    @Override
    protected void initAllViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        XRecycleView list = findViewById(R.id.man_movie_list);
        // Three items per row. The XRecycleView is told the grid type separately, to match this
        // layout manager.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setLayoutManagerType(XRecycleView.LAYOUT_MANAGER_TYPE.GRID);
        list.setAdapter(adapter);
    }

    @Override
    protected void initAllDatum() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        MediaRankRequest.request(this, getIntent().getStringExtra(EXTRA_COL), this, new BaseObserver<ColumnResult>() {
            @Override
            public void onNext(ColumnResult result) {
                // A LinkedHashMap keeps first-seen order, and putIfAbsent keeps the first copy of
                // each id. For example, boxes [A, B] and [B, C] give A, B, C.
                Map<String, MediaInfo> videos = new LinkedHashMap<>();
                for (ColumnResult.BoxResult box : result.getBoxes()) {
                    for (MediaInfo video : box.getVideos()) {
                        videos.putIfAbsent(video.getId(), video);
                    }
                }
                // A column's MediaInfo carries the same fields as the covers' VideoInfo.
                Gson gson = new Gson();
                // The values are serialized to a JSON tree and read back as List<VideoInfo>, so
                // fields are matched by name and fields VideoInfo lacks are dropped.
                adapter.setHolderSet(gson.fromJson(gson.toJsonTree(videos.values()), new TypeToken<List<VideoInfo>>() {
                }.getType()));
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(ManMovieActivity.this, "加载失败");
            }
        });
    }
}
