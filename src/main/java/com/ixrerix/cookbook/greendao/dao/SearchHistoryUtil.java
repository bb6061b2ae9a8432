/*
 * Stores and reads search-history rows in one SQLite table through an SQLiteOpenHelper built per
 * instance. addSearchHistory inserts one row, the query returns one user's rows of one type newest
 * first, and the delete removes all of them. Each call gets the database from the helper and
 * closes it at the end of a try-with-resources block. The table is created on the database's first
 * open; the schema version is 1.
 */
package com.ixrerix.cookbook.greendao.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixrerix.cookbook.core.base.BaseApplication;
import com.ixrerix.cookbook.greendao.bean.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history, kept in the app's SQLite database per user id and search type.
 */
public class SearchHistoryUtil {

    private static final String DB_NAME = "cookbook.db";
    private static final String TABLE = "search_history";
    private static final String WHERE_USER_AND_TYPE = "user_id = ? AND type = ?";

    private final SQLiteOpenHelper mHelper;

    public SearchHistoryUtil() {
        // The context is read from BaseApplication.sApplication at construction; the file is only
        // opened by the first getReadableDatabase or getWritableDatabase call.
        mHelper = new SQLiteOpenHelper(BaseApplication.sApplication, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // _id grows with each insert and breaks ties between rows that share a time in the
                // query's order.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " time INTEGER, keyword TEXT, type TEXT, user_id TEXT)");
            }

            // Runs only when the version passed to the helper rises past the stored one; at
            // version 1 there is nothing to migrate.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void addSearchHistory(SearchHistory history) {
        ContentValues values = new ContentValues();
        // Rows are not merged: adding the same keyword twice gives two rows.
        values.put("time", history.time);
        values.put("keyword", history.keyword);
        values.put("type", history.type);
        values.put("user_id", history.userId);
        try (SQLiteDatabase db = mHelper.getWritableDatabase()) {
            db.insert(TABLE, null, values);
        }
    }

    /**
     * The user's searches of one type, newest first.
     */
    public List<SearchHistory> getHistoriesByUserIdAndType(String userId, String type) {
        List<SearchHistory> list = new ArrayList<>();
        // The cursor and then the database close when the block ends, after every row has been
        // copied into plain objects.
        try (SQLiteDatabase db = mHelper.getReadableDatabase();
             Cursor cursor = db.query(TABLE,
                new String[]{"time", "keyword", "type", "user_id"}, WHERE_USER_AND_TYPE,
                new String[]{userId, type}, null, null, "time DESC, _id DESC")) {
            while (cursor.moveToNext()) {
                SearchHistory history = new SearchHistory();
                // Indexes follow the projection: 0 time, 1 keyword, 2 type, 3 user_id. Example:
                // two rows at time 5 with _id 3 and 4 come back as 4, then 3.
                history.time = cursor.getLong(0);
                history.keyword = cursor.getString(1);
                history.type = cursor.getString(2);
                history.userId = cursor.getString(3);
                list.add(history);
            }
        }
        // An empty list, never null, when no row matches.
        return list;
    }

    public void deleteSearchHistoryByUserIdAndType(String userId, String type) {
        try (SQLiteDatabase db = mHelper.getWritableDatabase()) {
            // Removes every row of this user and type, whatever its keyword or time; rows of other
            // types or users stay.
            db.delete(TABLE, WHERE_USER_AND_TYPE, new String[]{userId, type});
        }
    }
}
