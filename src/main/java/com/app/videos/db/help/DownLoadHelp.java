/*
 * Reads and writes the download_video table through the shared VideosDatabase. Lookups go through
 * one private query method that maps each row to a DownloadVideoInfo. Writes replace or delete by
 * the key (video_id, episode).
 */
package com.app.videos.db.help;

import android.database.Cursor;

import com.app.videos.db.VideosDatabase;
import com.app.videos.db.bean.DownloadVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class DownLoadHelp {
    /**
     * Shared instance. The class holds no state, so one instance serves everyone.
     */
    public static final DownLoadHelp HELP = new DownLoadHelp();

    /**
     * Of a video's cached episodes, the one saved last.
     */
    public DownloadVideoInfo unique(String videoId) {
        // INSERT OR REPLACE removes the old row and inserts a new one with a fresh rowid, so an
        // episode that was saved again sorts first. The text id is compared against the INTEGER
        // column through SQLite's type affinity.
        List<DownloadVideoInfo> found = query("WHERE video_id = ? ORDER BY rowid DESC", new String[]{videoId});
        // Returns null, not an empty value, when the video has no cached episodes.
        return found.isEmpty() ? null : found.get(0);
    }

    public List<DownloadVideoInfo> loadAll() {
        // An empty clause with no arguments returns the whole table in SQLite's natural order.
        return query("", null);
    }

    /**
     * Records a download; its file is DownloadVideoInfo.getFile().
     */
    public void save(DownloadVideoInfo info) {
        VideosDatabase.getInstance().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO download_video (video_id, qkid, title, episode, video_type) VALUES (?, ?, ?, ?, ?)",
                new Object[]{info.getVideoId(), info.getQkid(), info.getTitle(), info.getEpisode(), info.getVideo_type()});
    }

    public void delete(long videoId, int episode) {
        VideosDatabase.getInstance().getWritableDatabase().execSQL("DELETE FROM download_video WHERE video_id = ? AND episode = ?",
                new Object[]{videoId, episode});
    }

    private List<DownloadVideoInfo> query(String where, String[] args) {
        List<DownloadVideoInfo> found = new ArrayList<>();
        // The clause is appended as raw SQL, so callers pass fixed text with ? placeholders and
        // put the values in args. try-with-resources closes the cursor even if mapping a row
        // throws.
        try (Cursor cursor = VideosDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT video_id, qkid, title, episode, video_type FROM download_video " + where, args)) {
            while (cursor.moveToNext()) {
                // The column indexes follow the order of the SELECT list above; reordering one
                // requires reordering the other.
                found.add(new DownloadVideoInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getInt(4)));
            }
        }
        return found;
    }
}
