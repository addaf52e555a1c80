/*
 * Gson wrapper whose "data" array holds the ranked videos.
 */
package com.app.videos.bean;

import java.util.List;

public class MediaRankResult {
    private List<MediaInfo> data;

    public List<MediaInfo> getData() {
        return data;
    }
}
