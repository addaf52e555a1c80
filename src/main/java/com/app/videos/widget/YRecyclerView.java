/*
 * Watches the scrolling of a list driven by a LinearLayoutManager and notifies the registered
 * callbacks once the distance left to scroll is no more than a fifth of the visible length. The
 * state field latches after firing, so the callbacks run again only after a caller resets it to
 * STATE_IDLE with setState. pager is only stored and returned for callers.
 */
package com.app.videos.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动接近末尾时触发加载更多
 */

public class YRecyclerView extends RecyclerView {

    /**
     * These values belong to this class and differ from RecyclerView's SCROLL_STATE constants;
     * only STATE_IDLE allows a notification.
     */
    public class ScrollState {
        public static final int STATE_IDLE = 1;
        public static final int STATE_DRAGGING = 2;
        public static final int STATE_SETTLING = 3;
    }


    private int state = ScrollState.STATE_IDLE;

    // 加载下一页
    private List<OnScrollCallback> scrollCallbacks;

    public YRecyclerView(Context context) {
        super(context);
    }

    public YRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A fraction of the visible length: 0.2 means notify when no more than a fifth of a screen
     * remains to scroll.
     */
    private float threshold = 0.2f;
    private int pager;

    @Override
    public void onScrolled(int dx, int dy) {
        LayoutManager layoutManager = getLayoutManager();
        // Other layout managers never trigger the callbacks.
        if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int remaining = 0;
            int containerScrollExtent = 0;
            // 纵向滚动
            if (LinearLayoutManager.VERTICAL == orientation) {
                int range = computeVerticalScrollRange();
                containerScrollExtent = computeVerticalScrollExtent();
                remaining = range - containerScrollExtent - computeVerticalScrollOffset();
                // 横向滚动
            } else if (LinearLayoutManager.HORIZONTAL == orientation) {
                int range = computeHorizontalScrollRange();
                containerScrollExtent = computeHorizontalScrollExtent();
                remaining = range - containerScrollExtent - computeHorizontalScrollOffset();
            }
            // 剩余可滚动距离不超过可见长度的 threshold 倍时，只通知一次
            if ((threshold >= 1f * remaining / containerScrollExtent) && (YRecyclerView.ScrollState.STATE_IDLE == state)) {
                // Setting DRAGGING before notifying blocks repeat notifications from later scroll
                // events until setState resets it.
                state = YRecyclerView.ScrollState.STATE_DRAGGING;
                notifyScrollCallbacks();
            }
        }
    }

    private void notifyScrollCallbacks() {
        // Null entries are skipped, and the callbacks run in the order they were added.
        for (OnScrollCallback callback : getScrollCallbackSet()) {
            if (null != callback) {
                callback.onThresholdReached(this);
            }
        }
    }

    private List<OnScrollCallback> getScrollCallbackSet() {
        // The list is created on first use, so notifying with no callbacks registered simply does
        // nothing.
        if (null == scrollCallbacks) {
            scrollCallbacks = new ArrayList<>();
        }
        return scrollCallbacks;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public int getPager() {
        return pager;
    }

    /**
     * 滚动值回调接口
     */
    public interface OnScrollCallback {
        /**
         * 滚动到最后一页回调
         *
         * @param recyclerView view
         */
        void onThresholdReached(YRecyclerView recyclerView);
    }

    public void addScrollCallback(OnScrollCallback callback) {
        // Null and already-registered callbacks are ignored, so each callback is notified once per
        // trigger.
        if (null != callback) {
            if (!getScrollCallbackSet().contains(callback)) {
                getScrollCallbackSet().add(callback);
            }
        }
    }

    public void removeScrollCallback(OnScrollCallback callback) {
        // Removing a null or unregistered callback does nothing.
        if (null != callback && getScrollCallbackSet().contains(callback)) {
            getScrollCallbackSet().remove(callback);
        }
    }
}
