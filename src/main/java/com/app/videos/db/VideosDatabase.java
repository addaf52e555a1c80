/*
 * Creates and opens the app's single SQLite file through one lazily built, process-wide helper.
 * Callers get it with getInstance() and then ask for a readable or writable database.
 */
package com.app.videos.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.videos.AppContext;

/**
 * The app's one database. Each table belongs to the helper in db.help that reads it.
 */
public class VideosDatabase extends SQLiteOpenHelper {
    private static VideosDatabase instance;

    public static synchronized VideosDatabase getInstance() {
        // Synchronized lazy creation, so every caller shares one helper and therefore one
        // connection.
        if (instance == null) {
            instance = new VideosDatabase(AppContext.getContext());
        }
        return instance;
    }

    private VideosDatabase(Context context) {
        // Version 1. onCreate runs only when videos.db does not exist yet. Changing a table later
        // means raising this number and adding steps to onUpgrade, which does nothing now.
        super(context, "videos.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key (video_id, episode) lets DownLoadHelp's INSERT OR REPLACE overwrite
        // the row for the same episode instead of adding a duplicate.
        db.execSQL("CREATE TABLE download_video (video_id INTEGER, qkid TEXT, title TEXT, episode INTEGER, video_type INTEGER, PRIMARY KEY (video_id, episode))");
        // The card table has no primary key, so inserting the same card twice stores two rows.
        db.execSQL("CREATE TABLE card (cid INTEGER, oldcid INTEGER, tabindex INTEGER, title TEXT, url TEXT, type TEXT, bottom TEXT, sjType TEXT)");
        // The history and pursue_video tables are each keyed by their text id, so there is one row
        // per video.
        db.execSQL("CREATE TABLE history (id TEXT PRIMARY KEY, name TEXT, pic TEXT, vindex INTEGER)");
        db.execSQL("CREATE TABLE pursue_video (id TEXT PRIMARY KEY, name TEXT, pic TEXT, idx INTEGER, maximum INTEGER, clarity TEXT, finished INTEGER, progress REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
