/*
 * Describes the local SQLite schema as seven nested table holders. Each one pairs column-name
 * constants and a CREATE TABLE statement with two mappers: toContentValues turns a bean into a
 * ContentValues row ready to write, and parseCursor rebuilds a bean from the row a Cursor is on.
 * The same column constants feed the CREATE string, the writer and the reader, so renaming one
 * constant changes all three together. DbOpenHelper runs every CREATE string when the database is
 * first created, and the column-type fragments at the top are shared by all tables.
 */
package com.calmera.be.bigs.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.QuestionListItem;
import com.calmera.be.bigs.bean.SpeakSentenceManager;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.bean.WorkListItemDetail;

import java.util.Map;

/**
 * Table definitions and row mapping for the local database.
 */
public class Db {
    /**
     * Column-type fragments begin with a space so they can be appended straight after a column
     * name; for example COLUMN_NAME_STATUS + TEXT_TYPE + COMMA_SEP yields "status TEXT,".
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String TEXT_TYPE_NOT_NULL = "  TEXT NOT NULL";
    private static final String FLOAT_TYPE = " REAL";
    /**
     * SQLite INTEGER type, used for flags and also for plain numeric columns such as ids, scores
     * and times.
     */
    private static final String BOOLEAN_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";

    /**
     * Used as a table-level constraint after the last column's trailing comma, giving a composite
     * key. For ClassInfoTable the tail reads "score INTEGER, PRIMARY KEY  ( book_id,user_id )  );
     * ", which SQLite accepts despite the extra spaces.
     */
    private static final String PRIMARY_KEY = " PRIMARY KEY ";

    /**
     * One row per user, keyed by the text user id, holding the book and series fields of an
     * IndexJson plus two integer flags.
     */
    public static abstract class IndexTable {
        public static final String TABLE_NAME = "indexinfo";
        public static final String COLUMN_NAME_USER_ID = "userid";
        public static final String COLUMN_NAME_STATUS = "status";
        public static final String COLUMN_NAME_BOOK_ID = "bookid";
        public static final String COLUMN_NAME_BOOK_NAME = "bookname";
        public static final String COLUMN_NAME_BOOK_INDEX_ICON = "bookindexicon";
        public static final String COLUMN_NAME_SERIES_ID = "seriesid";
        public static final String COLUMN_NAME_SERIES_NAME = "seriesname";
        public static final String COLUMN_NAME_SERIES_INDEX_ICON = "seriesindexicon";
        public static final String COLUMN_NAME_AVAILABILITY = "availability";
        public static final String COLUMN_NAME_IS_TEACHER = "isteacher";


        /**
         * The user id is a column-level PRIMARY KEY, so a second plain insert for the same id
         * fails with a constraint conflict.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_NAME_USER_ID + TEXT_TYPE + " PRIMARY KEY, " +
                COLUMN_NAME_STATUS + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_BOOK_ID + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_BOOK_NAME + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_BOOK_INDEX_ICON + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_SERIES_ID + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_SERIES_NAME + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_SERIES_INDEX_ICON + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_AVAILABILITY + BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_IS_TEACHER + BOOLEAN_TYPE +
                " ); ";
        /**
         * The user id is not part of IndexJson, so it comes from the options map under the key
         * "userId". If that key is absent, Map.get returns null and the key column is written as
         * null.
         */
        public static ContentValues toContentValues(IndexJson indexjson, Map<String,String> options) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME_USER_ID, options.get("userId"));
            values.put(COLUMN_NAME_STATUS, indexjson.status());
            values.put(COLUMN_NAME_BOOK_ID, indexjson.bookId());
            values.put(COLUMN_NAME_BOOK_NAME, indexjson.bookName());
            values.put(COLUMN_NAME_BOOK_INDEX_ICON, indexjson.bookIndexIcon());
            values.put(COLUMN_NAME_SERIES_ID, indexjson.seriesId());
            values.put(COLUMN_NAME_SERIES_NAME, indexjson.seriesName());
            values.put(COLUMN_NAME_SERIES_INDEX_ICON, indexjson.seriesIndexIcon());
            values.put(COLUMN_NAME_AVAILABILITY, indexjson.availability());
            values.put(COLUMN_NAME_IS_TEACHER, indexjson.isTeacher());

            return values;
        }

        /**
         * Reads the current row only. The cursor must already be moved to a row, and its
         * projection must contain every column read here, because getColumnIndexOrThrow throws
         * IllegalArgumentException for a missing column. The user id column is not read back, so
         * the returned IndexJson carries no user id.
         */
        public static IndexJson parseCursor(Cursor cursor) {

            IndexJson indexJson = IndexJson.builder()
                    .status(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_STATUS)))
                    .bookId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_BOOK_ID)))
                    .bookName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_BOOK_NAME)))
                    .bookIndexIcon(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_BOOK_INDEX_ICON)))
                    .seriesId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SERIES_ID)))
                    .seriesName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SERIES_NAME)))
                    .seriesIndexIcon(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SERIES_INDEX_ICON)))
                    .availability(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_AVAILABILITY)))
                    .isTeacher(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_IS_TEACHER)))
                    .build();
            return indexJson;
        }


    }
    /**
     * One row per user id, holding the ticket and status strings of a LoginJson.
     */
    public static abstract class LoginTable {
        public static final String TABLE_NAME = "user";
        public static final String COLUMN_NAME_USER_ID = "userid";
        public static final String COLUMN_NAME_TICKET = "ticket";
        public static final String COLUMN_NAME_STATUS = "status";

        /**
         * INTEGER PRIMARY KEY makes the user id SQLite's rowid alias. Ticket and status are NOT
         * NULL, so writing a LoginJson whose ticket or status is null makes the insert fail.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_NAME_USER_ID + " INTEGER PRIMARY KEY, "+
                COLUMN_NAME_TICKET + TEXT_TYPE_NOT_NULL + COMMA_SEP +
                COLUMN_NAME_STATUS + TEXT_TYPE_NOT_NULL +
                " ); ";

        /**
         * Copies all three LoginJson fields. No extra key is passed in, because the user id is
         * part of the bean.
         */
        public static ContentValues toContentValues(LoginJson loginJson) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME_USER_ID, loginJson.userId());
            values.put(COLUMN_NAME_TICKET, loginJson.ticket());
            values.put(COLUMN_NAME_STATUS, loginJson.status());

            return values;
        }

        /**
         * Unlike most readers here, this one restores the user id too, so all three written fields
         * are read back.
         */
        public static LoginJson parseCursor(Cursor cursor) {

            return LoginJson.builder()
                    .userId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_USER_ID)))
                    .ticket(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_TICKET)))
                    .status(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_STATUS)))
                    .build();
        }


    }
    /**
     * Per-user class rows. The composite key of CLASS_ID and USER_ID lets the same class id appear
     * once for each user.
     */
    public  static abstract class ClassInfoTable{
        public static final String TABLE_NAME = "class_info";
        public static final String CLASS_ID ="book_id";
        public static final String USER_ID="user_id";
        public static final String SUBJECT="subject";
        public static final String TYPE="type";
        public static final String CLASS_ICON="class_icon";
        public static final String RES="res";
        public static final String CHANGETIME="change_time";
        public static final String LOCKED="locked";
        public static final String SCORE="score";
         /**
          * Subject, icon and res are TEXT, while user id, type, change time, lock flag and score
          * are INTEGER. The trailing PRIMARY KEY clause joins CLASS_ID and USER_ID into one key.
          */
         public static final String CREATE=
                 "CREATE TABLE " + TABLE_NAME + " (" +
                 CLASS_ID+ TEXT_TYPE+ COMMA_SEP +
                 USER_ID+ BOOLEAN_TYPE+COMMA_SEP +
                 SUBJECT+TEXT_TYPE+COMMA_SEP +
                 TYPE+BOOLEAN_TYPE+COMMA_SEP +
                 CLASS_ICON+TEXT_TYPE+COMMA_SEP +
                 RES+TEXT_TYPE+COMMA_SEP +
                 CHANGETIME+BOOLEAN_TYPE+COMMA_SEP +
                 LOCKED+BOOLEAN_TYPE+COMMA_SEP +
                 SCORE+BOOLEAN_TYPE+COMMA_SEP +PRIMARY_KEY+ " ( "+ CLASS_ID + COMMA_SEP+ USER_ID+ " ) " +
                 " ); ";

        /**
         * Score and user id come from the parameters rather than the bean, so the caller decides
         * what is stored. For example, score 80 and userid 5 write score=80 and user_id=5 next to
         * the bean's class fields.
         */
        public static ContentValues toContentValues(ClassListJson.UnitListBean.PartListBean.ClassListBean classlist,int score,int userid) {
            ContentValues values = new ContentValues();
            values.put(CLASS_ID, classlist.classId());
            values.put(USER_ID, userid);
            values.put(SUBJECT, classlist.subject());
            values.put(TYPE, classlist.type());
            values.put(CLASS_ICON, classlist.classIcon());
            values.put(RES, classlist.res());
            values.put(CHANGETIME,classlist.changeTime());
            // The lock flag is written as 0 on every call regardless of the bean, so a row written
            // through this method reads back unlocked.
            values.put(LOCKED, 0);
            values.put(SCORE, score);



            return values;
        }

        /**
         * Rebuilds the bean including locked and score but not the user id, which stays only in
         * the table as part of the key.
         */
        public static ClassListJson.UnitListBean.PartListBean.ClassListBean parseCursor(Cursor cursor) {

            return ClassListJson.UnitListBean.PartListBean.ClassListBean.builder()
                    .classId(cursor.getString(cursor.getColumnIndexOrThrow(CLASS_ID)))
                    .subject(cursor.getString(cursor.getColumnIndexOrThrow(SUBJECT)))
                    .type(cursor.getInt(cursor.getColumnIndexOrThrow(TYPE)))
                    .classIcon(cursor.getString(cursor.getColumnIndexOrThrow(CLASS_ICON)))
                    .res(cursor.getString(cursor.getColumnIndexOrThrow(RES)))
                    .changeTime(cursor.getInt(cursor.getColumnIndexOrThrow(CHANGETIME)))
                    .locked(cursor.getInt(cursor.getColumnIndexOrThrow(LOCKED)))
                    .score(cursor.getInt(cursor.getColumnIndexOrThrow(SCORE)))
                    .build();
        }
    }
    /**
     * Per-user book list, keyed by user id and book id together.
     */
    public static abstract class  BookInfoTable{
        public static final String TABLE_NAME = "bookinfo";
        public static final String USER_ID ="user_id";
        public static final String BOOK_ID ="book_id";
        public static final String BOOK_NAME="book_name";
        public static final String BOOK_ICON="book_icon";
        public static final String BOOK_SERIESID="book_seriesid";
        public static final String BOOK_DEFAULTION="book_defaultion";
        public static final String BOOK_ENDTIME="book_end_time";
        public static final String BOOK_AVAILABILITY="book_availability";

        /**
         * User and book ids are TEXT and form the composite key; series id, end time and
         * availability are INTEGER.
         */
        public static final String CREATE="CREATE TABLE " + TABLE_NAME + " (" +
                USER_ID+ TEXT_TYPE+COMMA_SEP+
                BOOK_ID+ TEXT_TYPE+COMMA_SEP+
                BOOK_NAME+ TEXT_TYPE+COMMA_SEP+
                BOOK_ICON+TEXT_TYPE+COMMA_SEP+
                BOOK_SERIESID+BOOLEAN_TYPE+COMMA_SEP+
                BOOK_DEFAULTION+TEXT_TYPE+COMMA_SEP+
                BOOK_ENDTIME+BOOLEAN_TYPE+COMMA_SEP+
                BOOK_AVAILABILITY+BOOLEAN_TYPE+COMMA_SEP+
                PRIMARY_KEY+ " ( "+ USER_ID + COMMA_SEP+ BOOK_ID+ " ) " +
                " ); ";

        /**
         * The bean has no user id, so the caller supplies it as a String; it fills half of the
         * composite key.
         */
        public static ContentValues toContentValues(BookListJson.BookListBean  bookListBean,
                                                    String userid){
            ContentValues contentValues=new ContentValues();
            contentValues.put(USER_ID,userid);
            contentValues.put(BOOK_ID,bookListBean.bookId());
            contentValues.put(BOOK_NAME,bookListBean.bookName());
            contentValues.put(BOOK_ICON,bookListBean.bookIcon());
            contentValues.put(BOOK_SERIESID,bookListBean.seriesId());
            contentValues.put(BOOK_DEFAULTION,bookListBean.defaultIcon());
            contentValues.put(BOOK_ENDTIME,bookListBean.endTime());
            contentValues.put(BOOK_AVAILABILITY,bookListBean.availability());

            return  contentValues;

        }
        /**
         * Reads every book field except the user id; the bean's defaultIcon is filled from the
         * BOOK_DEFAULTION column.
         */
        public static BookListJson.BookListBean parseCursor(Cursor cursor){

            return BookListJson.BookListBean.builder()
                    .bookId(cursor.getString(cursor.getColumnIndexOrThrow(BOOK_ID)))
                    .bookName(cursor.getString(cursor.getColumnIndexOrThrow(BOOK_NAME)))
                    .bookIcon(cursor.getString(cursor.getColumnIndexOrThrow(BOOK_ICON)))
                    .defaultIcon(cursor.getString(cursor.getColumnIndexOrThrow(BOOK_DEFAULTION)))
                    .seriesId(cursor.getInt(cursor.getColumnIndexOrThrow(BOOK_SERIESID)))
                    .availability(cursor.getInt(cursor.getColumnIndexOrThrow(BOOK_AVAILABILITY)))
                    .endTime(cursor.getInt(cursor.getColumnIndexOrThrow(BOOK_ENDTIME)))
                    .build();
        }
    }

    /**
     * Per-user work items keyed by user id and work id.
     */
    public static abstract class WorkListInfoTable{
        public static final String TABLE_NAME = "worklistinfo";
        public static final String COLUMN_NAME_WORK_ID ="workid";
        public static final String COLUMN_NAME_TITLE ="tittle";
        public static final String COLUMN_NAME_DESCRIPTION ="description";
        public static final String COLUMN_NAME_END_TIME="endtime";
        public static final String COLUMN_NAME_CURRENT_TIME ="currenttime";
        public static final String COLUMN_NAME_FINISHED ="finished";
        public static final String COLUMN_NAME_FINISHED_TIME ="finishedtime";
        public static final String COLUMN_NAME_CHECED ="checked";
        public static final String COLUMN_NAME_SCORE="score";
        public static final String COLUMN_NAME_USER_ID="userid";

        /**
         * Only work id, title and description are TEXT. The user id and every time, flag and score
         * column are INTEGER, and the last clause makes userid and workid the key.
         */
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                 COLUMN_NAME_USER_ID+BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_WORK_ID+TEXT_TYPE + COMMA_SEP +
                 COLUMN_NAME_TITLE+TEXT_TYPE + COMMA_SEP +
                 COLUMN_NAME_DESCRIPTION+TEXT_TYPE + COMMA_SEP +
                 COLUMN_NAME_END_TIME+BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_CURRENT_TIME+BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_FINISHED+BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_FINISHED_TIME+BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_CHECED + BOOLEAN_TYPE + COMMA_SEP +
                 COLUMN_NAME_SCORE + BOOLEAN_TYPE + COMMA_SEP +
                PRIMARY_KEY+ " ( "+ COLUMN_NAME_USER_ID + COMMA_SEP+  COLUMN_NAME_WORK_ID + " ) " +
                " ); ";

        /**
         * Flattens a WorkItemStudent plus the caller's user id into one row. The user id string
         * lands in an INTEGER column, where SQLite's type affinity stores numeric text such as
         * "42" as the integer 42.
         */
        public static ContentValues toContentValues(WorkItemStudent workListItem,String userid){
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME_USER_ID,userid);
            values.put(COLUMN_NAME_WORK_ID, workListItem.workId());
            values.put(COLUMN_NAME_TITLE, workListItem.title());
            values.put(COLUMN_NAME_DESCRIPTION, workListItem.title());
            values.put(COLUMN_NAME_END_TIME,workListItem.endTime());
            values.put(COLUMN_NAME_FINISHED_TIME, workListItem.finishedTime());
            values.put(COLUMN_NAME_CURRENT_TIME,workListItem.currentTime() );
            values.put(COLUMN_NAME_FINISHED, workListItem.finished());
            values.put(COLUMN_NAME_CHECED, workListItem.checked());
            values.put(COLUMN_NAME_SCORE, workListItem.score());
            return values;
        }
        /**
         * Builds the list-level WorkItemStudent view of a row, including finished time but not
         * description or user id.
         */
        public static WorkItemStudent parseCursor(Cursor cursor){

            return WorkItemStudent.builder()
                    .workId(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_WORK_ID)))
                    .title(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_TITLE)))
                    .endTime(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_END_TIME)))
                    .currentTime(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_CURRENT_TIME)))
                    .finishedTime(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_FINISHED_TIME)))
                    .finished(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_FINISHED)))
                    .checked(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_CHECED)))
                    .score(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_SCORE)))
                    .build();
        }
        /**
         * Builds the detail view from the same table, adding description but leaving out finished
         * time. Both readers can run on one query that selects all columns.
         */
        public static WorkListItemDetail parseCursorDetail(Cursor cursor){

            return WorkListItemDetail.builder()
                    .workId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_WORK_ID)))
                    .title(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_TITLE)))
                    .description(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_DESCRIPTION)))
                    .endTime(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_END_TIME)))
                    .currentTime(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_CURRENT_TIME)))
                    .finished(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_FINISHED)))
                    .checked(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_CHECED)))
                    .score(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_SCORE)))
                    .build();
        }
    }
    /**
     * Per-question rows keyed by user id, question id and work id, so one question id can appear
     * under several works and users.
     */
    public static abstract class QuestionTable{
        public static final String TABLE_NAME = "question";
        public static final String COLUMN_NAME_USER_ID="userid";
        public static final String COLUMN_NAME_WORK_ID="workid";
        public static final String COLUMN_NAME_QUESTION_ID ="questionid";
        public static final String COLUMN_NAME_TITLE = "tittle";
        public static final String COLUMN_NAME_TYPE="type";
        public static final String COLUMN_NAME_FINISHED="finished";
        public static final String COLUMN_NAME_SCORE="score";
        public static final String COLUMN_NAME_COMMENT="comment";
        public static final String COLUMN_NAME_RECOMMENT="recommend";

        /**
         * Title and comment are TEXT and the rest are INTEGER; the key clause lists user id,
         * question id and work id in that order.
         */
        public static final String CREATE="CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_NAME_USER_ID +BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_WORK_ID +BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_QUESTION_ID+BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_TITLE+TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_TYPE+BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_FINISHED+BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_SCORE+BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_COMMENT+TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_RECOMMENT+BOOLEAN_TYPE + COMMA_SEP +
                PRIMARY_KEY+ " ( "+ COLUMN_NAME_USER_ID + COMMA_SEP+ COLUMN_NAME_QUESTION_ID + COMMA_SEP+ COLUMN_NAME_WORK_ID + " ) " +
                " ); ";
        /**
         * User id and work id are not in QuestionListItem, so they come from the options map under
         * "userId" and "workId". A missing entry yields null for that key column.
         */
        public static ContentValues toContentValues(QuestionListItem questionList, Map<String,String> options){
            ContentValues values = new ContentValues();
            values.put(COLUMN_NAME_USER_ID, options.get("userId"));
            values.put(COLUMN_NAME_WORK_ID,options.get("workId"));
            values.put(COLUMN_NAME_QUESTION_ID, questionList.questionId());
            values.put(COLUMN_NAME_TITLE, questionList.title());
            values.put(COLUMN_NAME_TYPE, questionList.type());
            values.put(COLUMN_NAME_FINISHED, questionList.finished());
            values.put(COLUMN_NAME_SCORE, questionList.score());
            values.put(COLUMN_NAME_COMMENT, questionList.comment());
            values.put(COLUMN_NAME_RECOMMENT,questionList.recommend());
            return values;
        }

        /**
         * Reads the question fields back without the user id and work id, which appear only in the
         * key.
         */
        public static QuestionListItem parseCursor(Cursor cursor){

            return QuestionListItem.builder()
                    .questionId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_QUESTION_ID)))
                    .title(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_TITLE)))
                    .type(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_TYPE)))
                    .finished(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_FINISHED)))
                    .score(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_SCORE)))
                    .comment(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_COMMENT)))
                    .recommend(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_RECOMMENT)))
                    .build();
        }
    }
    /**
     * Per-sentence speaking scores, keyed by user id, class id, book id and position together.
     */
    public static abstract class SpeakSentenceTable{
        public static final String TABLE_NAME="speaksentence";

        public static final String COLUMN_NAME_CLASS_ID ="classid";
        public static final String COLUMN_NAME_USER_ID ="userid";
        public static final String COLUMN_NAME_TOTAL_SCORE="totalscore";
        public static final String COLUMN_NAME_BOOK_ID ="bookid";
        public static final String COLUMN_NAME_POSITION ="position";
        public static final String COLUMN_NAME_WORD_SCORE="wordscore";

        /**
         * Total score is the only REAL column in the schema. The key clause makes four columns one
         * composite key, so each user has at most one row per position within a class and book.
         */
        public static final String CREATE="CREATE TABLE " + TABLE_NAME + " (" +
                COLUMN_NAME_CLASS_ID +BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_USER_ID +BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_TOTAL_SCORE+FLOAT_TYPE + COMMA_SEP +
                COLUMN_NAME_BOOK_ID + BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_POSITION + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_WORD_SCORE + BOOLEAN_TYPE +COMMA_SEP +
                PRIMARY_KEY+ " ( "+ COLUMN_NAME_USER_ID + COMMA_SEP+ COLUMN_NAME_CLASS_ID + COMMA_SEP+ COLUMN_NAME_BOOK_ID + COMMA_SEP+ COLUMN_NAME_POSITION + " ) " +
                " ); ";

        /**
         * Copies all six fields of the SpeakSentenceManager; here the user id comes from the bean
         * itself rather than a parameter.
         */
        public static ContentValues toContentValues(SpeakSentenceManager ssm) {
            ContentValues values=new ContentValues();
            values.put(COLUMN_NAME_USER_ID, ssm.userid());
            values.put(COLUMN_NAME_CLASS_ID, ssm.classid());
            values.put(COLUMN_NAME_BOOK_ID, ssm.bookid());
            values.put(COLUMN_NAME_POSITION, ssm.position());
            values.put(COLUMN_NAME_TOTAL_SCORE, ssm.totalScore());
            values.put(COLUMN_NAME_WORD_SCORE, ssm.wordScore());
            return values;
        }
        /**
         * Reads all six columns back, taking the total score as a float from the REAL column.
         */
        public static SpeakSentenceManager parseCursor(Cursor cursor) {
            return SpeakSentenceManager.builder()
                    .userid(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_USER_ID)))
                    .bookid(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_BOOK_ID)))
                    .classid(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_CLASS_ID)))
                    .position(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_POSITION)))
                    .totalScore(cursor.getFloat(cursor.getColumnIndexOrThrow(COLUMN_NAME_TOTAL_SCORE)))
                    .wordScore(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_WORD_SCORE)))
                    .build();
        }
    }



}
