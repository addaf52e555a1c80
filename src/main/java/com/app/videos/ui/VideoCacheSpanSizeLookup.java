/*
 * Lets items of view type 101 fill a whole grid row, while every other item takes a single span.
 */
package com.app.videos.ui;

import android.support.v7.widget.GridLayoutManager;

class VideoCacheSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VideoCacheActivity.VideoCacheAdapter adapter;
    final GridLayoutManager layoutManager;

    VideoCacheSpanSizeLookup(VideoCacheActivity.VideoCacheAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 3, for example, a type-101 item returns 3 and sits alone on its
        // row.
        if (adapter.getItemViewType(position) == 101) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
