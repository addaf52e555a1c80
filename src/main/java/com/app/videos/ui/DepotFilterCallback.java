/*
 * Receives genre, sort and area picks from the depot header and stores them on the activity. It
 * then redraws the matching menu and reloads the list.
 */
package com.app.videos.ui;

import com.a.videos.recycler.holder.VideosDepotViewHolderHead;

class DepotFilterCallback implements VideosDepotViewHolderHead.DepotFilterListener {
    final VideoDepotActivity activity;

    DepotFilterCallback(VideoDepotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGenreSelected(String code, String label) {
        // The fields are set before updateGenreMenu and onRefresh so both of those calls read the
        // new selection.
        activity.genreName = label;
        activity.genreCode = code;
        activity.updateGenreMenu();
        activity.onRefresh();
    }

    @Override
    public void onSortSelected(String label) {
        activity.sortName = label;
        activity.updateSortMenu();
        activity.onRefresh();
    }

    @Override
    public void onAreaSelected(String label) {
        activity.areaName = label;
        activity.updateAreaMenu();
        activity.onRefresh();
    }
}
