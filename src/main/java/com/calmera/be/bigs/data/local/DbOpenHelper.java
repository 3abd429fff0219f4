/*
 * Opens the app's single SQLite file at version 1 and, when that file is first created, builds
 * every table defined in Db inside one transaction.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calmera.be.bigs.injection.ApplicationContext;

import javax.inject.Singleton;

/**
 * SQLite database helper.
 */
@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {


    public static final String DATABASE_NAME = "bigs.db";
    public static final int DATABASE_VERSION = 1;
    Context mContext;

    /**
     * A null cursor factory selects SQLite's default cursors; the file is opened only on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public DbOpenHelper(@ApplicationContext Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    /**
     * If any CREATE statement throws, endTransaction runs without setTransactionSuccessful and
     * rolls back the tables already made, so no partial schema survives.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
             db.execSQL( Db.BookInfoTable.CREATE);
            db.execSQL(Db.LoginTable.CREATE);
            db.execSQL(Db.IndexTable.CREATE);
            db.execSQL(Db.ClassInfoTable.CREATE);
            db.execSQL(Db.WorkListInfoTable.CREATE);
            db.execSQL(Db.QuestionTable.CREATE);
            db.execSQL(Db.SpeakSentenceTable.CREATE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Left empty, so at version 1 no migration step runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
