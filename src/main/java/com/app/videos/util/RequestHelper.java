package com.app.videos.util;

import android.app.Activity;

public class RequestHelper {
    private static final RequestHelper instance = new RequestHelper();

    public static RequestHelper getInstance() {
        return instance;
    }

    public void download(Activity activity, int type, DownloadCallback callback) {
    }

    public interface DownloadCallback {
        void onSuccess(String data);

        void onFailure(String message);
    }
}
