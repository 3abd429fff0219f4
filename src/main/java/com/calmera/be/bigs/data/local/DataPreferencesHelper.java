/*
 * Caches server JSON responses in one private SharedPreferences file and reads them back as parsed
 * beans wrapped in RxJava Observables. Each setter stores a raw string under a key made by
 * appending an id directly to a KEY_ prefix. The matching getter rebuilds the same key, parses the
 * string with a Gson configured by MyGsonTypeAdapterFactory and emits the result. A getter only
 * finds data after the setter for the same prefix and id has run. The learn-content getters all
 * read one shared prefix, so the type a caller asks for decides how that stored string is parsed.
 */
package com.calmera.be.bigs.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.ListenJson;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.calmera.be.bigs.bean.ReadJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.SpeakJson;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.bean.VideoJson;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.injection.ApplicationContext;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class DataPreferencesHelper {

    /**
     * Every key below lives in this one file, so clear() empties all of them at once.
     */
    public static final String PREF_FILE_NAME = "android_bigs_pref_file";

    /**
     * Each KEY_ constant is a prefix, and the stored key is the prefix plus the id with no
     * separator. For example, this prefix with id "7" gives "android_bigs_key_learn_content7".
     * Seven learn-content getters read under this one prefix.
     */
    public static final String KEY_LEARN_CONTENT = "android_bigs_key_learn_content";
    public static final String KEY_WORK_CONTENT = "android_bigs_key_work_content";
    public static final String KEY_CLASS_LIST = "android_bigs_key_class_list";
    public static final String KEY_ROOM_LIST = "android_bigs_key_room_list";
    public static final String KEY_ROOM_WORK_LIST = "android_bigs_key_room_work_list";
    public static final String KEY_ROOM_STUDENT_LIST = "android_bigs_key_room_student_list";
    public static final String KEY_ROOM_STUDENT_INFO = "android_bigs_key_room_student_info";
    public static final String KEY_WORK_REPORT = "android_bigs_key_work_report";
    public static final String KEY_ROOM_WORK_INFO = "android_bigs_key_room_work_info";
    public static final String KEY_RESULT_LIST = "android_bigs_key_result_list";
    public static final String KEY_BOOK_WORK_INFO = "android_bigs_key_book_work_list";
    public static final String KEY_BOOK_WORK_LIST = "android_bigs_key_book_work_info";
    public static final String KEY_RESULT_INFO = "android_bigs_key_result_info";

    /**
     * Opened once in the constructor and shared by every getter and setter.
     */
    private final SharedPreferences mPref;
    private static DataPreferencesHelper sInstance;

    @Inject
    public DataPreferencesHelper(@ApplicationContext Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The json must contain a '{', because indexOf returns -1 otherwise and substring(-1) throws
     * StringIndexOutOfBoundsException. For example, "ok{...}" has its brace at index 2 and is
     * stored as "{...}".
     */
    public void setClassList(String bookid,String json) {
        // Keep only the part starting at the first JSON object
        String mJson = json.substring(json.indexOf("{"));
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after this sees the new string.
        mPref.edit().putString(KEY_CLASS_LIST + bookid, mJson).apply();
    }

    /**
     * Unlike the other getters, this one never emits null: a missing entry yields one empty list,
     * and a stored one yields classList() gathered into a single list.
     */
    public Observable<List<ClassListJson.UnitListBean>> getClassList(String bookid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        final List<ClassListJson.UnitListBean> defaultList = new ArrayList<>();
        String json = mPref.getString(KEY_CLASS_LIST + bookid , "");
        // When nothing is stored, the default is "", which Gson parses to null, so the next branch
        // handles the missing case.
        ClassListJson classListJson = gson.fromJson(json, ClassListJson.class);
        if(classListJson == null) {
            // Emits a single empty list and completes, so subscribers always receive one List.
            return Observable.from(defaultList).toList();
        }
        else {
            return Observable.just(classListJson)
                .flatMap(new Func1<ClassListJson, Observable<List<ClassListJson.UnitListBean>>>() {
                    @Override
                    public Observable<List<ClassListJson.UnitListBean>> call(ClassListJson classListJson) {
                        // Re-emits each unit from classList() and collects them with toList(), so
                        // the outer flatMap emits exactly one List rather than separate units.
                        return Observable.from(classListJson.classList()).toList();
                    }
                });
        }
    }

    /**
     * All lesson content shares KEY_LEARN_CONTENT, so the id stored here must equal the one later
     * passed to getReadContent, getSpeakContent, getWordContent and the others.
     */
    public void setLearnContent(String classid , String json){
        mPref.edit().putString(KEY_LEARN_CONTENT + classid, json).apply();
    }

    public void setWorkContent(String workid, String json) {
        mPref.edit().putString(KEY_WORK_CONTENT + workid, json).apply();
    }

    public void setRoomList(String userid, String json) {
        mPref.edit().putString(KEY_ROOM_LIST + userid, json).apply();
    }

    public void setRoomWorkList(String roomid, String json) {
        mPref.edit().putString(KEY_ROOM_WORK_LIST + roomid, json).apply();
    }

    public void setRoomStudentList(String roomid, String json) {
        mPref.edit().putString(KEY_ROOM_STUDENT_LIST + roomid, json).apply();
    }
    public void setStudentInfo(String studentid,String json) {
        mPref.edit().putString(KEY_ROOM_STUDENT_INFO+studentid,json).apply();
    }
    public void setWorkReport(String roomWorkId, String json) {
        mPref.edit().putString(KEY_WORK_REPORT+roomWorkId,json).apply();
    }

    public void setRoomWorkInfo(String roomWorkId, String json) {
        mPref.edit().putString(KEY_ROOM_WORK_INFO+roomWorkId,json).apply();
    }

    public void setResultList(String roomWorkId, String json) {
        mPref.edit().putString(KEY_RESULT_LIST+roomWorkId,json).apply();
    }

    public void setBookWorkInfo(String roomId, String json) {
        mPref.edit().putString(KEY_BOOK_WORK_INFO+roomId,json).apply();
    }

    public void setBookWorkList(String roomId, String json) {
        mPref.edit().putString(KEY_BOOK_WORK_LIST+roomId,json).apply();
    }

    public void setResultInfo(String roomId, String json) {
        mPref.edit().putString(KEY_RESULT_INFO+roomId,json).apply();
    }

    /**
     * Like every single-bean getter below, this wraps the parsed result in Observable.just. When
     * no string is stored, Gson turns "" into null, so the Observable emits null instead of
     * completing empty.
     */
    public Observable<GetResultInfoGson> getResultInfo(String roomWorkId){
        // A fresh Gson with the factory's adapters is built on every call, and nothing is kept
        // between calls.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        // Any id works as long as setResultInfo was given the same value, since both sides just
        // append it to KEY_RESULT_INFO.
        String json = mPref.getString(KEY_RESULT_INFO+roomWorkId, "");
        GetResultInfoGson resultInfo = gson.fromJson(json,GetResultInfoGson.class);
        return Observable.just(resultInfo);
    }

    public Observable<GetBookWorkListJson> getBookWorkList(String roomWorkId){
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_BOOK_WORK_LIST+roomWorkId, "");
        GetBookWorkListJson getBookWorkListJson = gson.fromJson(json, GetBookWorkListJson.class);
        return Observable.just(getBookWorkListJson);
    }

    public Observable<GetBookWorkInfoJson> getBookWorkInfo(String roomWorkId){
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_BOOK_WORK_INFO+roomWorkId, "");
        GetBookWorkInfoJson getBookWorkInfoJson =gson.fromJson(json, GetBookWorkInfoJson.class);
        return Observable.just(getBookWorkInfoJson);
    }

    /**
     * The roomWorkId must match the one given to setResultList, because both append it to
     * KEY_RESULT_LIST.
     */
    public Observable<GetResultListJson> getResultList(String roomWorkId) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_RESULT_LIST+roomWorkId, "");
        GetResultListJson getResultListJson = gson.fromJson(json, GetResultListJson.class);
        return Observable.just(getResultListJson);
    }

    public Observable<GetRoomWorkInfoJson> getRoomWorkInfo(String roomWorkId) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_ROOM_WORK_INFO+roomWorkId, "");
        GetRoomWorkInfoJson getRoomWorkInfoJson =gson.fromJson(json,GetRoomWorkInfoJson.class);
        return Observable.just(getRoomWorkInfoJson);
    }

    public Observable<GetWorkReportJson> getWorkReport(String roomWorkId) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_WORK_REPORT+roomWorkId, "");
        GetWorkReportJson workReport = gson.fromJson(json,GetWorkReportJson.class);
        return Observable.just(workReport);
    }

    /**
     * The lookup uses KEY_ROOM_STUDENT_INFO plus the student id, as written by setStudentInfo, so
     * the entry does not depend on any room id.
     */
    public Observable<StudentInfo> getStudentInfo(String studentid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_ROOM_STUDENT_INFO+studentid,"");
        StudentInfo studentInfo = gson.fromJson(json,StudentInfo.class);

        return Observable.just(studentInfo);
    }

    /**
     * Reads back what setRoomList stored for this user, and emits null if nothing is there.
     */
    public Observable<RoomListJson> getRoomList(String userid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_ROOM_LIST+userid, "");
        RoomListJson roomListJson = gson.fromJson(json, RoomListJson.class);
        return Observable.just(roomListJson);
    }

    public Observable<RoomWorkList> getRoomWorkList(String roomid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_ROOM_WORK_LIST+roomid, "");
        RoomWorkList roomWorkList = gson.fromJson(json, RoomWorkList.class);
        return Observable.just(roomWorkList);
    }

    public Observable<StudentListJson> getRoomStudentList(String roomid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_ROOM_STUDENT_LIST+roomid, "");
        StudentListJson studentListJson = gson.fromJson(json, StudentListJson.class);
        return Observable.just(studentListJson);
    }

    /**
     * The workid is appended to KEY_WORK_CONTENT, matching setWorkContent.
     */
    public Observable<LoadworkJson> getWorkContent(String workid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_WORK_CONTENT + workid, "");
        LoadworkJson loadworkJson = gson.fromJson(json, LoadworkJson.class);
        return Observable.just(loadworkJson);
    }

    /**
     * The filepath here is only a key suffix, so it must be the same string that setLearnContent
     * received as classid.
     */
    public Observable<ReadJson> getReadContent(String filepath) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + filepath, "");
        ReadJson readJson = gson.fromJson(json, ReadJson.class);
        return Observable.just(readJson);
    }

    /**
     * This reads the same learn-content entry as getReadContent but parses it as ReadTestJson, so
     * the stored JSON must fit whichever type the caller requests.
     */
    public Observable<ReadTestJson> getReadTest(String filepath) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + filepath, "");
        ReadTestJson readTestJson = gson.fromJson(json, ReadTestJson.class);
        return Observable.just(readTestJson);
    }

    /**
     * Parses the same entry and bean type as getReadTest, so the two return equal data for the
     * same suffix.
     */
    public Observable<ReadTestJson> getListenTest(String filepath) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + filepath, "");
        ReadTestJson listenTestJson = gson.fromJson(json, ReadTestJson.class);
        return Observable.just(listenTestJson);
    }

    /**
     * Parses the shared learn-content entry as SpeakJson, and fields that bean lacks are ignored
     * or left unset by Gson.
     */
    public Observable<SpeakJson> getSpeakContent(String classid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + classid, "");
        SpeakJson speakJson = gson.fromJson(json, SpeakJson.class);
        return Observable.just(speakJson);
    }

    public Observable<ListenJson> getListenContent(String classid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + classid, "");
        ListenJson listenJson = gson.fromJson(json, ListenJson.class);
        return Observable.just(listenJson);
    }

    /**
     * Parses the same shared learn-content entry as VideoJson, and emits null when nothing is
     * stored for the classid.
     */
    public Observable<VideoJson> getVideoContent(String classid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + classid, "");
        VideoJson videoJson = gson.fromJson(json, VideoJson.class);
        return Observable.just(videoJson);
    }

    public Observable<WordJson> getWordContent(String classid) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
        String json = mPref.getString(KEY_LEARN_CONTENT + classid, "");
        WordJson wordJson = gson.fromJson(json, WordJson.class);
        return Observable.just(wordJson);
    }


    /**
     * Takes the full stored key, so callers must add the id themselves, for example KEY_ROOM_LIST
     * + userid.
     */
    public void remove(String key) {
        mPref.edit().remove(key).apply();
    }

    public void clear() {
        // Removes every cached entry in the file, across all prefixes and ids.
        mPref.edit().clear().apply();
    }
}
