/*
 * A database row for one downloaded episode, plus the rule that maps the row to its file on disk.
 */
package com.app.videos.db.bean;

import com.app.videos.AppPaths;

import java.io.File;

public class DownloadVideoInfo {
    private long videoId;
    private String qkid;
    private String title;
    private int episode;
    private int video_type;

    public DownloadVideoInfo(long videoId, String qkid, String title, int episode, int video_type) {
        this.videoId = videoId;
        this.qkid = qkid;
        this.title = title;
        this.episode = episode;
        this.video_type = video_type;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getQkid() {
        return qkid;
    }

    public String getTitle() {
        return title;
    }

    public int getEpisode() {
        return episode;
    }

    public int getVideo_type() {
        return video_type;
    }

    /**
     * Where the downloaded episode is saved.
     */
    public File getFile() {
        // Uses the same two values as the table key. For example, videoId 42 and episode 3 give
        // 42_3.mp4 in the download folder, so each row and its file match one to one.
        return new File(AppPaths.DOWNLOAD_DIR, videoId + "_" + episode + ".mp4");
    }
}
