/*
 * Reads and replaces the stored home cards through one shared instance, HELP. loadAll maps every
 * row of the card table to a CardInfo in tabindex order, and saveAll swaps the whole table for a
 * given list in one transaction. Both methods fetch the database from VideosDatabase on each call.
 */
package com.a.videos.db.help;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a.videos.db.bean.CardInfo;
import com.app.videos.db.VideosDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The home cards (tabs) kept between launches, in the table "card" of the app's database.
 */
public class CardHelp {
    public static final CardHelp HELP = new CardHelp();

    /**
     * Fetched on every call, so the helper keeps no connection state of its own.
     */
    private SQLiteDatabase database() {
        return VideosDatabase.getInstance().getWritableDatabase();
    }

    public List<CardInfo> loadAll() {
        List<CardInfo> cards = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws. Column indexes 0 to 7 follow
        // this SELECT list, so the two must change together.
        try (Cursor cursor = database().rawQuery(
                "SELECT cid, oldcid, tabindex, title, url, type, bottom, sjType FROM card ORDER BY tabindex", null)) {
            while (cursor.moveToNext()) {
                cards.add(new CardInfo(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
            }
        }
        // An empty table gives an empty list, never null.
        return cards;
    }

    public void saveAll(List<CardInfo> cards) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            // Deleting first makes this a full replace: cards missing from the list are removed,
            // and an empty list leaves the table empty.
            db.delete("card", null, null);
            for (CardInfo card : cards) {
                db.execSQL("INSERT INTO card (cid, oldcid, tabindex, title, url, type, bottom, sjType) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{card.getCid(), card.getOldcid(), card.getTabindex(), card.getTitle(),
                                card.getUrl(), card.getType(), card.getBottom(), card.getSjType()});
            }
            // Marked successful only after every insert. If any insert throws, endTransaction
            // rolls back the delete as well, so the old cards remain.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
