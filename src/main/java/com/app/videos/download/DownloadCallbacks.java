/*
 * Shared helper that turns one finish event into the listener's two follow-up callbacks.
 */
package com.app.videos.download;

import java.io.File;

public class DownloadCallbacks {
    /**
     * A finished download is a saved file and a success.
     */
    public static void notifyFinish(DownloadListener listener, String url, String filePath) {
        // The file is reported as saved before the success callback, and both receive the same
        // path.
        listener.onFileSaved(url, new File(filePath));
        listener.onDownloadSuccess(url, filePath);
    }
}
