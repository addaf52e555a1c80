/*
 * Connects the video view's player events to the description activity. On start it reports play
 * progress and fires a download request whose callback may resume playback. Info events go to
 * showInfo, and the host activity is taken from the description activity.
 */
package com.app.videos.ui;

import android.app.Activity;

import com.app.videos.bean.MovieResult;
import com.app.videos.manager.AppStatisticsManager;
import com.app.videos.media.QyVideoView;
import com.app.videos.util.RequestHelper;

class VideoDesPlayerCallback implements QyVideoView.PlayerCallback {
    final VideoDesActivity activity;

    VideoDesPlayerCallback(VideoDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AppStatisticsManager.getInstance().reportPlayProgress(2);
        // The download callback wraps this object, which is how it later reaches the activity's
        // video view.
        RequestHelper.getInstance().download(activity.getActivity(), 23, new VideoDesDownloadCallback(this));
    }

    @Override
    public void onInfo(MovieResult.MsgInfo msgInfo) {
        activity.showInfo(msgInfo);
    }

    @Override
    public Activity getActivity() {
        return activity.getActivity();
    }
}
