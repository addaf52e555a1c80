/*
 * Adapts MediaRankRequest's observer callbacks to a two-method DownloadCallback, through one
 * shared instance. download hands the activity and type to requestMessage; each value the observer
 * receives goes to onSuccess, and an error goes to onFailure.
 */
package com.app.videos.util;

import android.app.Activity;

import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;

public class RequestHelper {
    private static final RequestHelper instance = new RequestHelper();

    public static RequestHelper getInstance() {
        return instance;
    }

    /**
     * Fetches the server's text of the given type.
     */
    public void download(Activity activity, int type, DownloadCallback callback) {
        MediaRankRequest.requestMessage(activity, type, new BaseObserver<String>() {
            @Override
            public void onNext(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the throwable's message reaches the caller, so the exception type is lost
                // and the message may be null.
                callback.onFailure(e.getMessage());
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(String data);

        void onFailure(String message);
    }
}
