/*
 * Adds nothing to BaseItemDecoration; the context is only passed up to it.
 */
package com.app.videos.recycler.decoration;

import android.content.Context;

import com.a.videos.recycler.BaseItemDecoration;

/**
 * The gap between the mine tab's groups.
 */
public class VideosMainGroupItemDecoration extends BaseItemDecoration {

    public VideosMainGroupItemDecoration(Context context) {
        super(context);
    }
}
