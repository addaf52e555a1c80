package com.app.videos.db.help;

import android.database.Cursor;

import com.app.videos.db.VideosDatabase;
import com.app.videos.db.bean.DownloadVideoInfo;

public class DownLoadHelp {
    public static final DownLoadHelp HELP = new DownLoadHelp();

    public DownloadVideoInfo unique(String videoId) {
        try (Cursor cursor = VideosDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT video_id, qkid, title, episode, video_type FROM download_video WHERE video_id = ?",
                new String[]{videoId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DownloadVideoInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3), cursor.getInt(4));
        }
    }
}
