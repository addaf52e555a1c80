/*
 * Handles the download request made when playback starts. It shows the returned text as a toast in
 * both outcomes, and on success it resumes the video view if one is still set.
 */
package com.app.videos.ui;

import com.app.videos.util.RequestHelper;
import com.app.videos.util.ToastUtil;

class VideoDesDownloadCallback implements RequestHelper.DownloadCallback {
    final VideoDesPlayerCallback playerCallback;

    VideoDesDownloadCallback(VideoDesPlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.show(data);
        if (playerCallback.activity.mQyVideoView != null)
            playerCallback.activity.mQyVideoView.play();
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.show(message);
    }
}
