/*
 * A RecyclerView that triggers load-more from its own scroll callback. After each scroll it finds
 * the last visible position for linear-style layout managers. When that position reaches the
 * adapter's last item, it sets the loading flag and posts the listener's call.
 */
package com.app.videos.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Asks its listener for the next page once the last item shows; it asks again only after
 * setLoading(false).
 */
public class XRecycleView extends RecyclerView {

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    /**
     * Must be set before the first scroll, since onScrolled reads its ordinal.
     */
    private LAYOUT_MANAGER_TYPE layoutManagerType;
    private boolean loading;
    private LoadMoreListener loadMoreListener;

    public XRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManagerType(LAYOUT_MANAGER_TYPE layoutManagerType) {
        this.layoutManagerType = layoutManagerType;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int last;
        // Cases 1 and 2 cast to LinearLayoutManager, which GridLayoutManager also extends; any
        // other case returns without asking for more.
        switch (LayoutManagerTypeMap.CASE_BY_ORDINAL[layoutManagerType.ordinal()]) {
            case 1:
            case 2:
                last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                break;
            default:
                return;
        }
        // With 20 items, a visible position of 19 meets 19 >= 19 and triggers. An empty list also
        // triggers, because with no visible item the position is -1, and -1 >= -1.
        if (loadMoreListener != null && !loading && last >= getAdapter().getItemCount() - 1) {
            // Set before posting, so scroll events that arrive before the post runs cannot queue a
            // second request.
            loading = true;
            // Posted: scroll callbacks may run inside a layout pass, where the list can't change.
            post(loadMoreListener::onLoadMore);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
