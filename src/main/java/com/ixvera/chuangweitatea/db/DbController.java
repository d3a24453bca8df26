package com.ixvera.chuangweitatea.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvera.chuangweitatea.bean.KeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Local search history: one row per keyword, kept in a SQLite table.
 */
public class DbController {
    private static final String DB_NAME = "search_history.db";
    private static final String TABLE = "search_key";
    private static final String COLUMN_KEY = "keyword";

    /**
     * Guarded by the class lock through the synchronized getInstance.
     */
    private static DbController instance;

    /**
     * Only the application context is kept, never the context passed in.
     */
    private final Context appContext;
    private final HistoryOpenHelper helper;

    private DbController(Context appContext) {
        this.appContext = appContext;
        helper = new HistoryOpenHelper(appContext);
    }

    /**
     * One instance per application; a new application (as in a new process) gets a new one.
     */
    public static synchronized DbController getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity. A different application object replaces the instance along with
        // its helper.
        if (instance == null || instance.appContext != app) {
            instance = new DbController(app);
        }
        return instance;
    }

    /**
     * All keywords in the order they were saved, oldest first; a keyword searched again counts as
     * newly saved.
     */
    public List<KeyBean> searchAll() {
        List<KeyBean> list = new ArrayList<>();
        // Ordering by _id gives save order. A replaced row is deleted and inserted again with a
        // new, higher _id, so a re-searched keyword moves to the end.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COLUMN_KEY},
                null, null, null, null, "_id ASC");
        // The cursor is closed even if reading a row throws. An empty table returns an empty list.
        try {
            while (cursor.moveToNext()) {
                KeyBean bean = new KeyBean();
                bean.setKey(cursor.getString(0));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Saves the keyword; an existing row with the same keyword is replaced, not duplicated.
     */
    public void insertOrReplace(KeyBean bean) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, bean.getKey());
        // The replace relies on the UNIQUE keyword column. SQLite lets several NULLs stand under
        // UNIQUE, so null keys are not deduplicated.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Clears the whole history.
     */
    public void delete() {
        // AUTOINCREMENT does not reset on delete, so ids after a clear continue above the old ones
        // and order still holds.
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private static class HistoryOpenHelper extends SQLiteOpenHelper {
        HistoryOpenHelper(Context context) {
            // Version 1. onCreate runs only for a new database file, so a schema change needs a
            // higher version and steps in onUpgrade.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps ids from being reused, and UNIQUE on the keyword is what makes
            // insertOrReplace replace instead of add.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_KEY + " TEXT UNIQUE)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
