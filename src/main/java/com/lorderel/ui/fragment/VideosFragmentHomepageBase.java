/*
 * Base for home page fragments, with no-op page-visibility and load hooks for subclasses to
 * override.
 */
package com.lorderel.ui.fragment;

import com.app.videos.ui.BaseFragmentVideos;

public abstract class VideosFragmentHomepageBase extends BaseFragmentVideos {

    public void onPageVisible() {
    }

    public void onPageHidden() {
    }

    public void loadData() {
    }
}
