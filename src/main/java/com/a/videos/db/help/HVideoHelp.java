/*
 * Reads and writes the watch history through one shared instance, HELP. loadAll returns every row
 * newest first, and save records a video so that it moves to the front. The order comes from
 * rowid, which INSERT OR REPLACE renews.
 */
package com.a.videos.db.help;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.videos.db.bean.HVideoBean;
import com.app.videos.db.VideosDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch history, one row a video, newest first, in the table "history".
 */
public class HVideoHelp {
    public static final HVideoHelp HELP = new HVideoHelp();

    private SQLiteDatabase database() {
        return VideosDatabase.getInstance().getWritableDatabase();
    }

    public List<HVideoBean> loadAll() {
        List<HVideoBean> videos = new ArrayList<>();
        // Column 3, vindex, becomes the bean's index.
        try (Cursor cursor = database().rawQuery("SELECT id, name, pic, vindex FROM history ORDER BY rowid DESC", null)) {
            while (cursor.moveToNext()) {
                videos.add(new HVideoBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
            }
        }
        return videos;
    }

    /**
     * Replaces the video's earlier row; the new row's rowid puts it in front.
     */
    public void save(HVideoBean video) {
        // SQLite replaces a row only when a unique constraint conflicts, so one row per video
        // depends on the table's key on id. For example, saving video A twice deletes the first A
        // row and inserts a new one with a higher rowid.
        database().execSQL("INSERT OR REPLACE INTO history (id, name, pic, vindex) VALUES (?, ?, ?, ?)",
                new Object[]{video.getId(), video.getName(), video.getPic(), video.getIndex()});
    }
}
