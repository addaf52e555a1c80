/*
 * Shows an endlessly cycling, horizontally paging banner. A RecyclerView with a snapping helper
 * shows the adapter's items, and a row of indicators plus a title follow the current page, while a
 * Handler advances pages on a timer. Setting an adapter stops auto-play, builds one indicator per
 * holder and jumps to a centered position aligned to the first banner. The snap helper's scroll
 * listener and the auto-play handler both move the shared currentPosition, and a user drag pauses
 * auto-play until scrolling comes to rest. Auto-play starts when the view is attached to a window
 * and stops when it is detached.
 */
package com.a.videos.widget.banner;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.videos.R;
import com.app.videos.recycler.PagerSnapHelperPlus;
import com.coder.mario.android.lib.utils.DimensionUtil;

import java.util.List;

public class VideosBannerLayout extends FrameLayout {
    @BindView(R.id.azj_banner_layout_indicator_layout)
    protected LinearLayout mBannerIndicatorLayout;

    @BindView(R.id.azj_banner_layout_recycler_view)
    protected VideosBannerRecyclerView mBannerRecyclerView;

    @BindView(R.id.azj_banner_layout_title_view)
    protected TextView mBannerTitleView;

    private AutoPlayHandler autoPlayHandler;
    /**
     * Adapter position of the page shown or being scrolled to; auto-play increments it, and after
     * a drag it takes the position where the scroll came to rest.
     */
    private int currentPosition;
    private RecyclerScrollListener scrollListener;
    private PagerSnapHelperPlus snapHelper;
    /**
     * Indicator sizes in pixels, converted in initView from 4, 14 and 24 dp; the selected
     * indicator is only widened, and its height stays at indicatorWidth.
     */
    private int indicatorPadding;
    private int indicatorWidth;
    private int selectedIndicatorWidth;
    private VideosBannerLayoutAdapter adapter;
    private Lifecycle lifecycle;

    public VideosBannerLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideosBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideosBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this frame first; ButterKnife.bind must follow so the bound fields exist
        // before setupRecyclerView uses them.
        LayoutInflater.from(getContext()).inflate(R.layout.videos_layout_banner_layout, this, true);
        indicatorPadding = DimensionUtil.dp2valueInt(getContext(), 4f);
        selectedIndicatorWidth = DimensionUtil.dp2valueInt(getContext(), 24f);
        indicatorWidth = DimensionUtil.dp2valueInt(getContext(), 14f);
        ButterKnife.bind(this);
        setupRecyclerView();
        onInitComplete();
    }

    private void setupRecyclerView() {
        LinearLayoutManager bannerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The adapter field is still null at this point, so the list starts empty until
        // setAZJBannerLayoutAdapter supplies one.
        mBannerRecyclerView.setAdapter(getBannerLayoutAdapter());
        mBannerRecyclerView.setNestedScrollingEnabled(true);
        mBannerRecyclerView.setFocusableInTouchMode(false);
        mBannerRecyclerView.setFocusable(false);
        mBannerRecyclerView.setLayoutManager(bannerLayoutManager);
        mBannerRecyclerView.setHasFixedSize(true);
        // The snap helper makes each scroll stop on a single page and reports scroll states to the
        // listener installed together with an adapter.
        snapHelper = new PagerSnapHelperPlus();
        snapHelper.attachToRecyclerView(mBannerRecyclerView);
        mBannerIndicatorLayout.removeAllViews();
    }

    /**
     * Replaces any existing indicators with itemCount square, unselected images of indicatorWidth;
     * updateIndicator later widens and selects one of them.
     */
    private void createIndicators(int itemCount) {
        mBannerIndicatorLayout.removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            ImageView indicatorView = new ImageView(getContext());
            indicatorView.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
            indicatorView.setImageResource(R.drawable.videos_res_drawable_main_child_banner_indicator);
            indicatorView.setSelected(false);
            LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(indicatorWidth, indicatorWidth);
            mBannerIndicatorLayout.addView(indicatorView, indicatorLayoutParams);
        }
    }

    /**
     * Registers the auto-play handler as an observer of the given lifecycle; the argument must not
     * be null.
     */
    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(getAutoPlayHandler());
    }

    public void updateIndicator(int position) {
        // Negative positions leave the indicators and the title unchanged.
        if (0 > position) {
            return;
        }
        // Callers pass a position already reduced by the holder count. The matching indicator gets
        // selectedIndicatorWidth and the selected state, every other one gets indicatorWidth, and
        // the title comes from the adapter for the same index.
        int index = position % getBannerLayoutAdapter().getItemCount();
        int count = mBannerIndicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View indicator = mBannerIndicatorLayout.getChildAt(i);
            if (null != indicator) {
                // 进行大小调整
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                layoutParams.width = i == index ? selectedIndicatorWidth : indicatorWidth;
                indicator.setLayoutParams(layoutParams);
                indicator.setSelected(i == index);
            }
        }
        mBannerTitleView.setText(getBannerLayoutAdapter().getTitle(index));
    }

    public void setAZJBannerLayoutAdapter(VideosBannerLayoutAdapter bannerLayoutAdapter) {
        // 停止之前的自动播放
        stopAutoPlay();
        // Stopping auto-play before the adapter swap keeps a pending timer message from scrolling
        // the new list from the old position.
        mBannerRecyclerView.setAdapter(bannerLayoutAdapter);
        adapter = bannerLayoutAdapter;
        if (null != adapter) {
            // Scroll-state callbacks are only installed while there is an adapter to map positions
            // against.
            snapHelper.setOnScrollStateListener(getRecyclerScrollListener());
        } else {
            snapHelper.setOnScrollStateListener(null);
        }
        if (null == bannerLayoutAdapter) {
            return;
        }
        List holderSet = bannerLayoutAdapter.getHolderSet();
        if (null != holderSet && 0 < holderSet.size()) {
            createIndicators(holderSet.size());
            // 从中间开始，并对齐到第一张的位置
            int itemCount = getBannerLayoutAdapter().getItemCount();
            // Example: with 1000 adapter items and 3 holders, half is 500 and 500 % 3 is 2, so
            // currentPosition is 498; that is a multiple of 3, so the first banner shows with room
            // to scroll both ways.
            itemCount /= 2;
            int remainderCount = itemCount % holderSet.size();
            currentPosition = itemCount - remainderCount;
            mBannerRecyclerView.scrollToPosition(currentPosition);
            // Indicator 0 matches the aligned start position chosen above.
            updateIndicator(0); // 更新指示器
        }
    }

    public VideosBannerLayoutAdapter getBannerLayoutAdapter() {
        return adapter;
    }

    public RecyclerScrollListener getRecyclerScrollListener() {
        if (null == scrollListener) {
            scrollListener = new RecyclerScrollListener();
        }
        return scrollListener;
    }

    private AutoPlayHandler getAutoPlayHandler() {
        if (null == autoPlayHandler) {
            autoPlayHandler = new AutoPlayHandler();
        }
        return autoPlayHandler;
    }

    public void startAutoPlay() {
        VideosBannerLayoutAdapter bannerLayoutAdapter = getBannerLayoutAdapter();
        // Auto-play needs an adapter with at least two holders; a single banner never scrolls on
        // its own.
        if (null == bannerLayoutAdapter || 1 >= bannerLayoutAdapter.getHolderSet().size()) {
            return;
        }
        getAutoPlayHandler().startAutoPlay();
    }

    public void stopAutoPlay() {
        getAutoPlayHandler().stopAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing pending messages on detach keeps the handler from scrolling a view that is no
        // longer in a window.
        stopAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reattaching resumes the timer, subject to the same two-holder check.
        startAutoPlay();
    }

    /**
     * Keeps the indicators and auto-play in step with the snap helper's scroll states; dragging
     * marks a scroll that the user started.
     */
    private class RecyclerScrollListener implements PagerSnapHelperPlus.OnScrollStateListener {
        private boolean dragging = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int position, int newState) {
            if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                // During a user drag the snap target is reduced to a holder index, for example
                // target 500 with 3 holders selects indicator 2. Otherwise the scroll came from
                // auto-play, and currentPosition already holds its target.
                if (dragging && null != getBannerLayoutAdapter()) {
                    int bannerSize = getBannerLayoutAdapter().getHolderSet().size();
                    position = position % bannerSize;
                    updateIndicator(position);
                } else if (null != getBannerLayoutAdapter()) {
                    int bannerSize = getBannerLayoutAdapter().getHolderSet().size();
                    position = currentPosition % bannerSize;
                    updateIndicator(position);
                }
            }

            if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                getAutoPlayHandler().stopAutoPlay(); // 停止自动播放

                dragging = true;
            }

            // Only the end of a user drag restarts the timer and adopts the position where
            // scrolling stopped, so the next automatic step continues from the page the user
            // chose.
            if (RecyclerView.SCROLL_STATE_IDLE == newState && dragging) {
                getAutoPlayHandler().startAutoPlay();
                currentPosition = position;
                dragging = false;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private class AutoPlayHandler extends Handler implements LifecycleObserver {
        /**
         * Message code used both to schedule and to cancel auto-play steps, and delayMillis is the
         * pause between steps.
         */
        private final int what = 0x4332;
        private final long delayMillis = 4800L; // 4.8s

        private AutoPlayHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            // Advances one page and reschedules itself; once the position reaches the adapter's
            // item count it neither scrolls nor reschedules, which ends auto-play.
            ++currentPosition;
            if (currentPosition < getBannerLayoutAdapter().getItemCount()) {
                mBannerRecyclerView.smoothScrollToPosition(currentPosition);
                sendEmptyMessageDelayed(what, delayMillis);
            }
        }

        public void startAutoPlay() {
            VideosBannerLayoutAdapter bannerLayoutAdapter = getBannerLayoutAdapter();
            if (null == bannerLayoutAdapter || 1 >= bannerLayoutAdapter.getHolderSet().size()) {
                return;
            }
            // Clearing pending messages first keeps repeated starts from running several timer
            // chains at once.
            removeMessages(what);
            sendEmptyMessageDelayed(what, delayMillis);
        }

        public void stopAutoPlay() {
            removeMessages(what);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onObserverStart() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onObserverPause() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onObserverStop() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onObserverDestroy() {

        }
    }

    private void onInitComplete() {

    }
}
