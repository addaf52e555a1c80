/*
 * Reads and writes followed shows with raw SQL on the writable database from VideosDatabase,
 * closing each cursor it opens. add and remove both end in changed, which posts TvListUpdatedEvent
 * through refresh. refresh is public so that other code can make the follow screens reload without
 * a write.
 */
package com.app.videos.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.videos.db.bean.PursueVideoBean;
import com.app.videos.db.VideosDatabase;
import com.app.videos.ui.BaseActivity;
import com.lorderel.ui.fragment.TeleplayTrackerFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed shows, kept in the table "pursue_video" of the app's database, newest first. A
 * change that does not happen runs the caller's callback; one that does tells the screens.
 */
public class PursueVideoManager {
    private static final PursueVideoManager INSTANCE = new PursueVideoManager();

    public static PursueVideoManager getInstance() {
        return INSTANCE;
    }

    private SQLiteDatabase database() {
        // Asked for on every call; this class never closes it.
        return VideosDatabase.getInstance().getWritableDatabase();
    }

    public void refresh() {
        EventBus.getDefault().post(new TeleplayTrackerFragment.TvListUpdatedEvent());
    }

    public List<PursueVideoBean> getPursueList() {
        List<PursueVideoBean> list = new ArrayList<>();
        // rowid DESC puts the most recently inserted row first. Try-with-resources closes the
        // cursor even if a read throws.
        try (Cursor cursor = database().rawQuery("SELECT id, name, pic, idx FROM pursue_video ORDER BY rowid DESC", null)) {
            while (cursor.moveToNext()) {
                // Column order follows the SELECT: id, name, pic, idx. The other stored columns
                // are not read back here.
                list.add(new PursueVideoBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
            }
        }
        return list;
    }

    public boolean isAdded(String id) {
        try (Cursor cursor = database().rawQuery("SELECT id FROM pursue_video WHERE id = ?", new String[]{id})) {
            // moveToFirst is true only when at least one row matches, so this is an existence
            // test.
            return cursor.moveToFirst();
        }
    }

    public void add(BaseActivity activity, String id, String name, String pic, int index, int maximum,
                    String clarity, boolean finished, float progress, Runnable onFailure) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("pic", pic);
        values.put("idx", index);
        values.put("maximum", maximum);
        values.put("clarity", clarity);
        values.put("finished", finished);
        values.put("progress", progress);
        // insert returns -1 when the row could not be written and the new rowid otherwise.
        changed(database().insert("pursue_video", null, values) != -1, onFailure);
    }

    public void remove(BaseActivity activity, String id, Runnable onFailure) {
        // delete returns the number of rows removed; 0 means the id was not followed, and that
        // counts as a failure.
        changed(database().delete("pursue_video", "id = ?", new String[]{id}) > 0, onFailure);
    }

    private void changed(boolean changed, Runnable onFailure) {
        if (changed) {
            refresh();
        } else {
            onFailure.run();
        }
    }
}
