/*
 * On each first touch-down it asks its parent, and through it the ancestors, not to intercept the
 * rest of the gesture. The event is then handled as usual.
 */
package com.a.videos.widget.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The banner's pages; while touched it keeps the parent list from taking the drag.
 */
public class VideosBannerRecyclerView extends RecyclerView {
    public VideosBannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger's down matches here; a later finger's down comes with another
        // action value.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
