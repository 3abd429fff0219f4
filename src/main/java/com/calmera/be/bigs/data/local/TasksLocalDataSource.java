/*
 * Keeps a local SQLite copy of login, home-page, book, class, speaking-score, work and question
 * data, wrapped by SqlBrite so reads come back as Observables. Save methods insert with
 * replace-on-conflict. Update methods change chosen columns of rows matched by ids and return the
 * number of changed rows. Get methods return queries that emit on subscription and again after
 * that table is written through this object. All methods share the one BriteDatabase built in the
 * constructor.
 */
package com.calmera.be.bigs.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.QuestionListItem;
import com.calmera.be.bigs.bean.SpeakSentenceManager;
import com.calmera.be.bigs.bean.TicketJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.bean.WorkListItemDetail;
import com.google.common.base.Preconditions;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Concrete implementation of a data source as a db.
 */
@Singleton
public class TasksLocalDataSource {
    DbOpenHelper dbOpenHelper;
    /**
     * Every read and write goes through this wrapper, because only writes made through it make the
     * queries from createQuery run again.
     */
    private final BriteDatabase mDb;
    @Inject
    public TasksLocalDataSource(Context context) {

        dbOpenHelper = new DbOpenHelper(context);
        SqlBrite.Builder briteBuilder = new SqlBrite.Builder();
        // With Schedulers.immediate(), a re-query after a write runs on the thread that made the
        // write, and the first query runs on the subscribing thread; callers that need other
        // threads add subscribeOn or observeOn themselves.
        mDb = briteBuilder.build().wrapDatabaseHelper(dbOpenHelper, Schedulers.immediate());
    }

    public BriteDatabase getBriteDb() {
        return mDb;
    }

    public void saveLoginJson(@NonNull LoginJson loginJson) {
        Preconditions.checkNotNull(loginJson);
        // CONFLICT_REPLACE deletes a stored row whose unique key clashes with the new values and
        // then inserts, so a repeat save replaces the row instead of failing; with no clash a row
        // is added.
        mDb.insert("user", Db.LoginTable.toContentValues(loginJson), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<LoginJson> getLoginContents() {
        // mapToOneOrDefault emits null while user is empty and signals an error if it holds more
        // than one row, so subscribers must accept a null LoginJson.
        return mDb.createQuery("user", "SELECT * FROM user").mapToOneOrDefault(new Func1<Cursor, LoginJson>() {
            @Override
            public LoginJson call(Cursor cursor) {
                return Db.LoginTable.parseCursor(cursor);
            }
        }, null);
    }

    //update the user's ticket in the db
    public int updateTicket(@NonNull TicketJson ticketJson, @NonNull String userid) {

        ContentValues values = new ContentValues();

        values.put("ticket",ticketJson.ticket());

        // LIKE with the id as the pattern matches like equality, ignoring ASCII case, as long as
        // the id holds no % or _; the result is the count of changed rows, 0 when none match.
        String selection = "userid LIKE ?";
        String[] selectionArgs = { userid };
        return mDb.update("user",values,selection,selectionArgs);
    }

    private String[] noSelectionArgs={};
    public int deleteUserInfo(){
        // A null where clause removes every row of user, the table getLoginContents reads.
        return mDb.delete("user",null,noSelectionArgs);
    }

    /**
     * Closes the database behind the shared wrapper, which affects every table used here, not only
     * user.
     */
    public void closeUserInfo(){mDb.close();}

    //index
    public void saveIndexJson(@NonNull IndexJson indexJson,@NonNull Map options) {

        Preconditions.checkNotNull(indexJson);
        Preconditions.checkNotNull(options);
        // Both the bean and the options map go into building the row, hence both null checks.
        mDb.insert("indexinfo", Db.IndexTable.toContentValues(indexJson,options), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<IndexJson> getindexContents(){
        // Same single-row contract as getLoginContents; it also re-emits after updateBook changes
        // an indexinfo row.
        return mDb.createQuery("indexinfo", "SELECT * FROM indexinfo").mapToOneOrDefault(new Func1<Cursor, IndexJson>() {
            @Override
            public IndexJson call(Cursor cursor) {
                IndexJson item=Db.IndexTable.parseCursor(cursor);
                return item;
            }
        }, null);
    }


    //speak
    public void saveSpeakSentence(@NonNull SpeakSentenceManager ssm) {
        Preconditions.checkNotNull(ssm);
        mDb.insert("speaksentence", Db.SpeakSentenceTable.toContentValues(ssm), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<List<SpeakSentenceManager>> getsaveSpeakSentence(String userid,String bookid,String classid){

        // Placeholders are filled in the order classid, bookid, userid, so the arguments below
        // follow that order and not the parameter order; the format gives SELECT * FROM
        // speaksentence WHERE classid = ? AND bookid = ? AND userid = ?.
        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? AND %s = ? AND %s = ? ",

                        "speaksentence",
                        "classid",
                        "bookid",
                        "userid");
        // mapToList emits a list, possibly empty, on subscription and again after writes to
        // speaksentence through this object, such as updateSpeakSentence.
        return mDb.createQuery("speaksentence",sql, classid,bookid,userid).mapToList(new Func1<Cursor, SpeakSentenceManager>() {
            @Override
            public SpeakSentenceManager call(Cursor cursor) {
                return Db.SpeakSentenceTable.parseCursor(cursor);
            }
        });
    }


    public int updateSpeakSentence(float totalscore,String wordScore,String userid,String bookid,int position,String classid){
        ContentValues values = new ContentValues();
        values.put("totalscore",totalscore);
        values.put("wordscore",wordScore);

        String selection = "userid = ? AND "
                +"bookid = ? AND "
                +"position = ? AND "
                +"classid = ? ";
        // Selection arguments must be strings, so position becomes text, e.g. 3 becomes "3"; the
        // order matches the four placeholders above.
        String[] selectionArgs = { userid,bookid,position+"",classid };
        return mDb.update("speaksentence",values,selection,selectionArgs);
    }

    //books info
    public void setBook(@NonNull BookListJson.BookListBean newBookJson, String userid) {
        Preconditions.checkNotNull(newBookJson);
        // userid goes into building the row along with the bean; getBooks later selects rows by
        // the user_id column.
        mDb.insert("bookinfo", Db.BookInfoTable.toContentValues(newBookJson,userid), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<List<BookListJson.BookListBean>> getBooks(String userid) {

        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? ",
                        "bookinfo",
                        "user_id");
        return mDb.createQuery("bookinfo",sql,userid).mapToList(new Func1<Cursor, BookListJson.BookListBean>() {
            @Override
            public BookListJson.BookListBean call(Cursor cursor) {
                return Db.BookInfoTable.parseCursor(cursor);
            }
        });
    }

    //update current_book
    public int updateBook(@NonNull String bookid,@NonNull  String userid) {

        ContentValues values = new ContentValues();

        values.put("bookid",bookid);

        String selection = "userid = ?";
        String[] selectionArgs = { userid };
        // The book id is written into the user's indexinfo row, so subscribers of getindexContents
        // get a fresh IndexJson once a row changes.
        return mDb.update("indexinfo",values,selection,selectionArgs);
    }

    //class info
    public void updateClassScore(@NonNull ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean,@NonNull int userid,int currentStars){
        ContentValues values = new ContentValues();
            // The star count and numeric user id go into building the row with the class bean; a
            // clashing row is replaced.
            mDb.insert("class_info", Db.ClassInfoTable.toContentValues(classListBean, currentStars,userid), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<ClassListJson.UnitListBean.PartListBean.ClassListBean> getClassbyId(String classid,String userid){

        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? AND %s = ?",
                        "class_info",
                        "book_id",
                        "user_id");
        // Arguments bind in order to book_id and user_id; no matching row emits null, and more
        // than one is an error under mapToOneOrDefault.
        return mDb.createQuery("class_info",sql,classid,userid).mapToOneOrDefault(new Func1<Cursor, ClassListJson.UnitListBean.PartListBean.ClassListBean>() {
            @Override
            public ClassListJson.UnitListBean.PartListBean.ClassListBean call(Cursor cursor) {
                return Db.ClassInfoTable.parseCursor(cursor);
            }
        }, null);
    }

    //work
    public void setWork(@NonNull WorkItemStudent workListItem,@NonNull String userid) {
        Preconditions.checkNotNull(workListItem);
        Preconditions.checkNotNull(userid);
        mDb.insert("worklistinfo", Db.WorkListInfoTable.toContentValues(workListItem,userid), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<List<WorkItemStudent>> getWords(@NonNull Map<String, String> options){
        Preconditions.checkNotNull(options);
        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? ",
                        "worklistinfo",
                        "userid");
        // The lookup value comes from the map key "userId"; without it a null is bound, which
        // makes the query fail when it runs.
        return mDb.createQuery(
                "worklistinfo",sql,options.get("userId")).mapToList(new Func1<Cursor, WorkItemStudent>() {
            @Override
            public WorkItemStudent call(Cursor cursor) {
                return Db.WorkListInfoTable.parseCursor(cursor);
            }
        });
    }

    public Observable<WorkListItemDetail> getWordWithDetail(@NonNull Map<String, String> options){
        Preconditions.checkNotNull(options);
        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? AND %s = ? ",
                        "worklistinfo",
                        "workid",
                        "userid");
        // Needs "workId" and "userId" in the map, bound in that order to workid and userid; one
        // row maps to a detail object, none gives null.
        return mDb.createQuery("worklistinfo",sql,options.get("workId"),options.get("userId")).mapToOneOrDefault(new Func1<Cursor, WorkListItemDetail>() {
            @Override
            public WorkListItemDetail call(Cursor cursor) {
                return Db.WorkListInfoTable.parseCursorDetail(cursor);
            }
        }, null);
    }

    public int updateWork(@NonNull Map<String, String> options) {
        Preconditions.checkNotNull(options);
        ContentValues values = new ContentValues();

        // Only description changes; a missing "description" entry stores SQL NULL.
        values.put("description",options.get("description"));

        String selection = "workid = ? AND "
                +"userid = ? ";
        String[] selectionArgs = { options.get("workId"),options.get("userId") };
        return mDb.update("worklistinfo",values,selection,selectionArgs);
    }


    //question
    public void setQuestion(@NonNull QuestionListItem questionListItem,@NonNull Map<String, String> options) {
        Preconditions.checkNotNull(questionListItem);
        Preconditions.checkNotNull(options);
        mDb.insert("question", Db.QuestionTable.toContentValues(questionListItem,options), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Observable<List<QuestionListItem>> getQuestions(@NonNull Map<String, String> options){
        Preconditions.checkNotNull(options);
        String sql = String
                .format("SELECT * FROM %s WHERE %s = ? AND %s = ? ",
                        "question",
                        "userid",
                        "workid");
        // userId and workId from the map fill the placeholders in that order; the list holds every
        // stored question for that user and work, empty when none.
        return mDb.createQuery(
                "question",sql,options.get("userId"),options.get("workId")).mapToList(new Func1<Cursor, QuestionListItem>() {
            @Override
            public QuestionListItem call(Cursor cursor) {
                return Db.QuestionTable.parseCursor(cursor);
            }
        });
    }
}
