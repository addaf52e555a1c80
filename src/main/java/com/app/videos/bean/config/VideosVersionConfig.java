/*
 * Gson model of the version-check reply. It is read-only, and missing keys leave 0 or null. forced
 * is an int, and url and md5 are handed out exactly as received.
 */
package com.app.videos.bean.config;

public class VideosVersionConfig {
    private int code;
    private String version;
    private String message;
    private int forced;
    private String url;
    private String md5;

    public int getCodeInt() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getMessageString() {
        return message;
    }

    public int getForcedInt() {
        return forced;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}
