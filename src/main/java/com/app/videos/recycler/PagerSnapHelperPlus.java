/*
 * Extends the pager snap so that a listener learns which page a scroll is heading to or has
 * stopped at. The base class calls findTargetSnapPosition when a fling ends, and the page it
 * chooses is recorded here. The scroll listener added in attachToRecyclerView reports that page
 * while settling, and otherwise reports the page of the view currently snapped.
 */
package com.app.videos.recycler;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A PagerSnapHelper that tells its listener each scroll state together with the page it heads
 * for (settling) or rests on (idle).
 */
public class PagerSnapHelperPlus extends PagerSnapHelper {
    private OnScrollStateListener onScrollStateListener;
    /**
     * NO_POSITION when no fling target is pending.
     */
    private int targetPosition = RecyclerView.NO_POSITION;

    public void setOnScrollStateListener(OnScrollStateListener listener) {
        onScrollStateListener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int position = targetPosition;
                // A drag that settles without a fling has no recorded target, so the snapped view
                // is looked up instead.
                if (RecyclerView.SCROLL_STATE_SETTLING != newState || RecyclerView.NO_POSITION == position) {
                    View snapView = findSnapView(rv.getLayoutManager());
                    position = snapView == null ? RecyclerView.NO_POSITION : rv.getLayoutManager().getPosition(snapView);
                }
                if (RecyclerView.SCROLL_STATE_SETTLING != newState) {
                    // The target is kept through SETTLING only. Idle and dragging clear it, so a
                    // fling target is never reported for a later scroll.
                    targetPosition = RecyclerView.NO_POSITION;
                }
                if (onScrollStateListener != null) {
                    onScrollStateListener.onScrollStateChanged(rv, position, newState);
                }
            }
        });
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        return targetPosition;
    }

    public interface OnScrollStateListener {
        void onScrollStateChanged(RecyclerView recyclerView, int position, int newState);
    }
}
