/*
 * Pages a channel's videos through requestVodList with the chosen genre, area and time filters,
 * and builds the three filter rows once their option maps are known. The filters and maps come
 * from the intent or, failing that, from the first page's response. Page 1 replaces the list;
 * later pages, requested from the list's threshold callback, are appended. The list's scroll state
 * gates paging: load sets it to dragging, and only a non-empty page or a failed later page sets it
 * back to idle. The filter head and the overlay menu share one filter callback.
 */
package com.app.videos.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.videos.bean.depot.DResult;
import com.a.videos.recycler.adapter.VideosHeadGridAdapter;
import com.a.videos.recycler.holder.VideosDepotViewHolderHead;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.app.videos.widget.VideosStateView;
import com.app.videos.widget.YRecyclerView;

import java.util.Map;

/**
 * A channel's videos under the genre, area and time filters, page by page. Once the filter head
 * scrolls away a summary shows; tapping it brings the filter menu back over the list.
 */
public class VideoDepotActivity extends BaseActivity implements VideosHeadGridAdapter.Head, YRecyclerView.OnScrollCallback {
    /**
     * Intent keys. For each filter the KEY variant wins over the plain one.
     */
    public static final String EXTRA_CID = "cid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_GENRES_KEY = "genres_key";
    public static final String EXTRA_AREA_KEY = "area_key";
    public static final String EXTRA_TIME_KEY = "time_key";
    public static final String EXTRA_GENRES_MAP = "genres_map";
    public static final String EXTRA_AREA_MAP = "area_map";
    public static final String EXTRA_TIME_MAP = "time_map";
    public static final String EXTRA_GENRES = "genres";
    public static final String EXTRA_AREA = "area";
    public static final String EXTRA_TIME = "time";

    HorizontalScrollView mGenresMenuScroll;
    HorizontalScrollView mAreaMenuScroll;
    HorizontalScrollView mTimeMenuScroll;
    View mMenuLayout;
    View mMenuInfoLayout;
    TextView mMenuInfo;
    ObjectAnimator menuAnimator;
    String genreCode;
    /**
     * Looked up from the genre map by genreCode in setOptions; it is null when the code is not in
     * the map.
     */
    String genreName;
    String areaName;
    String sortName;
    YRecyclerView mRecyclerView;
    private VideosStateView mStateView;
    private final VideosHeadGridAdapter adapter = new VideosHeadGridAdapter(this);
    private final DepotFilterCallback filterCallback = new DepotFilterCallback(this);
    /**
     * Stays null until options arrive, and serves load and bindHead as the "options known" flag.
     */
    private Map<String, String> genres;
    private Map<String, String> area;
    private Map<String, String> time;
    /**
     * Defaults to 0 when the intent carries no cid.
     */
    private int cid;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_activity_depot;
    }

    @Override
    protected void initAllViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mMenuLayout = findViewById(R.id.depot_menu_layout);
        mGenresMenuScroll = mMenuLayout.findViewById(R.id.depot_genres_scroll);
        mAreaMenuScroll = mMenuLayout.findViewById(R.id.depot_area_scroll);
        mTimeMenuScroll = mMenuLayout.findViewById(R.id.depot_time_scroll);
        mMenuInfo = findViewById(R.id.depot_menu_info);
        // The summary text itself is the tap target that brings the menu back.
        mMenuInfoLayout = mMenuInfo;
        mMenuInfoLayout.setOnClickListener(v -> {
            // The translation is reset to 0 before showing the menu, which undoes any offset it
            // was slid by.
            mMenuLayout.setTranslationY(0);
            mMenuLayout.setVisibility(View.VISIBLE);
        });
        mStateView = findViewById(R.id.depot_state_view);
        // Any tap on the state view reloads from page 1.
        mStateView.setClickListener(state -> onRefresh());
        mRecyclerView = findViewById(R.id.depot_list);
        mRecyclerView.setLayoutManager(adapter.layoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new DepotScrollListener(this));
        // Registers this activity for onThresholdReached.
        mRecyclerView.addScrollCallback(this);
    }

    /**
     * The channel menu hands over keys and option maps; the other entries hand over keys only,
     * and the options then come with the first page.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void initAllDatum() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        cid = intent.getIntExtra(EXTRA_CID, 0);
        // When neither extra for a filter is present, that filter stays null and is passed to the
        // request that way.
        genreCode = intent.hasExtra(EXTRA_GENRES_KEY) ? intent.getStringExtra(EXTRA_GENRES_KEY) : intent.getStringExtra(EXTRA_GENRES);
        areaName = intent.hasExtra(EXTRA_AREA_KEY) ? intent.getStringExtra(EXTRA_AREA_KEY) : intent.getStringExtra(EXTRA_AREA);
        sortName = intent.hasExtra(EXTRA_TIME_KEY) ? intent.getStringExtra(EXTRA_TIME_KEY) : intent.getStringExtra(EXTRA_TIME);
        // Only the genre map's presence is checked; the area and time maps are read alongside it.
        if (intent.hasExtra(EXTRA_GENRES_MAP)) {
            setOptions((Map<String, String>) intent.getSerializableExtra(EXTRA_GENRES_MAP),
                    (Map<String, String>) intent.getSerializableExtra(EXTRA_AREA_MAP),
                    (Map<String, String>) intent.getSerializableExtra(EXTRA_TIME_MAP));
        }
        // Loading starts after the filters are set, because the request sends them.
        onRefresh();
    }

    /**
     * The maps are stored before the menus are built, because the menus read the fields. genreName
     * is looked up with the genreCode already set from the intent.
     */
    private void setOptions(Map<String, String> genres, Map<String, String> area, Map<String, String> time) {
        this.genres = genres;
        this.area = area;
        this.time = time;
        genreName = genres.get(genreCode);
        updateGenreMenu();
        updateAreaMenu();
        updateSortMenu();
    }

    void updateGenreMenu() {
        // fillMenu may return null; a global layout listener is attached only when it returns a
        // view. The same applies to the area and time rows.
        TextView view = fillMenu(mGenresMenuScroll, 0, genres, genreCode);
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new DepotGenresLayoutListener(this, view));
        }
    }

    void updateAreaMenu() {
        TextView view = fillMenu(mAreaMenuScroll, 1, area, areaName);
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new DepotAreaLayoutListener(this, view));
        }
    }

    void updateSortMenu() {
        TextView view = fillMenu(mTimeMenuScroll, 2, time, sortName);
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new DepotTimeLayoutListener(this, view));
        }
    }

    private TextView fillMenu(HorizontalScrollView menu, int kind, Map<String, String> options, String selected) {
        // The scroll view's first child must be a LinearLayout. Kind 0, 1 and 2 tell the genre,
        // area and time rows apart, and every row reports choices to the shared filterCallback.
        return VideosDepotViewHolderHead.fillRow((LinearLayout) menu.getChildAt(0), kind, options, selected, filterCallback);
    }

    void onRefresh() {
        // A refresh always restarts at page 1, which replaces the list.
        load(1);
    }

    /**
     * Asks for the page after the one last stored by setPager: once page 2 has arrived the pager
     * is 2, so this loads page 3.
     */
    @Override
    public void onThresholdReached(YRecyclerView recyclerView) {
        // Posted: scroll callbacks may run inside a layout pass, where the list can't change.
        recyclerView.post(() -> load(recyclerView.getPager() + 1));
    }

    /**
     * The next page is asked for only after this one came back with videos.
     */
    private void load(int page) {
        // The state stays dragging until a page with videos arrives. An empty page leaves it there
        // and no further pages are asked for.
        mRecyclerView.setState(YRecyclerView.ScrollState.STATE_DRAGGING);
        MediaRankRequest.requestVodList(this, this, cid, genreCode, areaName, sortName, page, new BaseObserver<DResult>() {
            @Override
            public void onNext(DResult result) {
                // Only the first successful response fills the options, and only when the intent
                // brought none; later responses skip this.
                if (genres == null) {
                    setOptions(result.getDepot().getGenres(), result.getDepot().getArea(), result.getDepot().getTime());
                }
                if (page == 1) {
                    adapter.setHolderSet(result.getVideos());
                } else {
                    // For example, a third page of 20 videos after 40 gives 60 items, and the
                    // whole list is rebound.
                    adapter.getHolderSet().addAll(result.getVideos());
                    adapter.notifyDataSetChanged();
                }
                mStateView.setState(0);
                // The pager advances even for an empty page.
                mRecyclerView.setPager(page);
                if (!result.getVideos().isEmpty()) {
                    mRecyclerView.setState(YRecyclerView.ScrollState.STATE_IDLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page shows state 4 when unconnected and 2 otherwise, and leaves
                // the list's state alone. A failed later page returns the list to idle, so
                // scrolling can try again.
                if (page == 1) {
                    mStateView.setState(e instanceof VideosUnconnectedException ? 4 : 2);
                } else {
                    mRecyclerView.setState(YRecyclerView.ScrollState.STATE_IDLE);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createHead(ViewGroup parent) {
        // The head reports choices through the same filterCallback as the overlay rows.
        return new VideosDepotViewHolderHead(parent, filterCallback);
    }

    @Override
    public void bindHead(RecyclerView.ViewHolder holder) {
        // Until the options are known, the head is left unbound.
        if (genres != null) {
            ((VideosDepotViewHolderHead) holder).bindHead(genres, area, time, genreCode, areaName, sortName);
        }
    }
}
