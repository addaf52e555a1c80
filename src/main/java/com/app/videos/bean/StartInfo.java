/*
 * Immutable start-up report holding the version, the source time and the start time. It has no
 * getters, so it is meant for reflective serialization.
 */
package com.app.videos.bean;

public class StartInfo {
    private final String versionName;
    private final String versionCode;
    private final int sourceTime;
    private final long startTime;

    public StartInfo(String versionName, String versionCode, int sourceTime, long startTime) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.sourceTime = sourceTime;
        this.startTime = startTime;
    }
}
