/*
 * Callbacks that DownloadManager invokes on its worker thread, so implementations that touch the
 * UI must switch to the main thread themselves.
 */
package com.app.videos.download;

import java.io.File;

public interface DownloadListener {
    void onDownloadStart();

    void onDownloadProgress(String url, long saved, long length);

    /**
     * Reported once a file is in place, whether it was just downloaded or already present with a
     * matching md5.
     */
    void onDownloadFinish(String url, String filePath);

    void onFileSaved(String url, File file);

    void onDownloadSuccess(String url, String filePath);

    void onDownloadCancel();

    void onDownloadPause();

    void onDownloadError(String url, DownloadError error);
}
