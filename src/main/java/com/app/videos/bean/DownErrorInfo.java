/*
 * Immutable record of one failed download: app version, error code, retry count, the video and
 * episode, quality, source and local path, and the time as a string. It has no accessors, so its
 * values can only be read reflectively, as Gson's field serialization does, and the field names
 * become the JSON keys.
 */
package com.app.videos.bean;

public class DownErrorInfo {
    private final String versionName;
    private final String versionCode;
    private final int errorCode;
    private final int retryCount;
    private final String videoName;
    private final String episode;
    private final String quality;
    private final String sourceUrl;
    private final String localPath;
    private final String time;

    public DownErrorInfo(String versionName, String versionCode, int errorCode, int retryCount, String videoName,
                         String episode, String quality, String sourceUrl, String localPath, String time) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.videoName = videoName;
        this.episode = episode;
        this.quality = quality;
        this.sourceUrl = sourceUrl;
        this.localPath = localPath;
        this.time = time;
    }
}
