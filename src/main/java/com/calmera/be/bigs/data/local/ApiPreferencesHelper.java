/*
 * Wraps a private SharedPreferences file, named by PREF_FILE_NAME, as a key-value cache for API
 * data. The constants below are the keys callers pass to the typed setters and getters. Every
 * write goes through apply, which updates the in-memory values at once and saves to disk in the
 * background. Each getter returns a fixed default when a key is absent.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmera.be.bigs.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 功能描述:接口缓存
 *
 */
@Singleton
public class ApiPreferencesHelper {


    /**
     * Changing this name points the helper at a different file, leaving earlier cached entries
     * unread.
     */
    public static final String PREF_FILE_NAME = "bigs_api_file";

    public static final String KEY_STUDENT_INFO = "student_info";
    public static final String KEY_RESULT_INFO = "result_info";
    public static final String KEY_ROOM_LIST = "room_list";//班级列表
    public static final String KEY_ROOM_WORK_LIST = "room_work_list";//作业列表
    public static final String KEY_ROOM_WORK_REPORT = "room_work_report";//教室作业报告
    public static final String KEY_ROOM_STUDENT_LIST = "room_student_list";
    public static final String KEY_BOOK_WORK_LIST = "book_work_list";
    public static final String KEY_BOOK_WORK_INFO = "book_work_info";
    public static final String KEY_ROOM_RESULT_LIST = "room_result_list";

    public static final String KEY_CLASS_LIST = "class_list_api";
    public static final String KEY_ROOM_WORK_INFO = "room_work_info";
    public static final String KEY_HOMEWORK_LIST = "book_homework_api";

    public static final String KEY_BOOK_LIST = "book_list_api";
    public static final String KEY_HOMEWORK_DETAIL_LIST = "book_homeworkdetail_api";
    public static final String KEY_QUESTION_DETAIL_LIST = "book_questiondetail_api";
    //听录音
    public static final String KEY_GALLERY = "gallery";
    public static final String KEY_LISTEN_LRC = "listen_lrc";
    public static final String KEY_LAST_TIME = "last_time";

    public static final String MESSAGE_TIME = "message_time";

    private static ApiPreferencesHelper sInstance;
    /**
     * Opened once in the constructor and shared by every method of this instance.
     */
    private final SharedPreferences mPref;

    @Inject
    public ApiPreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();

    }

    public boolean getBoolean(String key) {
        // A missing key reads as true, so an unset flag is treated as enabled.
        return mPref.getBoolean(key, true);
    }

    public void setInt(String key, int value) {
        mPref.edit().putInt(key, value).apply();


    }

    public int getInt(String key) {
        // A missing key reads as 0, the same value as a stored zero, so callers cannot tell them
        // apart.
        return mPref.getInt(key, 0);
    }

    public void setString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key returns the empty-string default instead of null.
        return mPref.getString(key, "");
    }

    public void remove(String key){
        mPref.edit().remove(key).apply();
    }

    public void clear(){
        // Wipes every key in the file, not only the constants declared here.
        mPref.edit().clear().apply();
    }


}
