/*
 * Declares the app's server API as a Retrofit interface whose methods each POST to a relative path
 * under the base URL set in ApiCreator. Almost every call sends form-encoded fields from a
 * caller-built map; two upload multipart parts, and uploadTimeProcess names its fields one by one.
 * Results arrive as RxJava Observables, with JSON turned into bean types by Gson, while methods
 * typed ResponseBody hand the raw body to the caller to parse. ApiCreator.newBigService wires
 * Gson, OkHttp and Retrofit together and returns the implementation.
 */
package com.calmera.be.bigs.data.remote;

import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultListJson;
import com.calmera.be.bigs.bean.AvailableLetterListJson;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.CalendarInfo;
import com.calmera.be.bigs.bean.CheckAccountJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.CreateAssessmentJson;
import com.calmera.be.bigs.bean.CreateAssessmentPaperResult;
import com.calmera.be.bigs.bean.FlashCardJson;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.ProjectInfo;
import com.calmera.be.bigs.bean.ProjectListJson;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.ScheduleInfo;
import com.calmera.be.bigs.bean.SentLetterListJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.bean.TicketJson;
import com.calmera.be.bigs.bean.UserIcon;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkListJson;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Each method returns a cold Observable: nothing is sent until subscription, and each subscription
 * sends a new request. With the adapter from create(), the request runs on the subscribing thread,
 * so callers pick a background scheduler; a non-2xx status arrives as an HttpException error, not
 * as an emitted value.
 */
public interface TasksRemoteDataSource {

    /**
     * Sends a verification code.
     */
    @FormUrlEncoded
    @POST("send_code")
    Observable<Status> sendCode(@FieldMap Map<String, String> params);

    /**
     * Register.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<LoginJson> register(@FieldMap Map<String, String> params);

    /**
     * Reset password.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Observable<Status> resetPwd(@FieldMap Map<String, String> params);

    /**
     * Login.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginJson> login(@FieldMap Map<String, String> params);

    /**
     * Login with a code.
     */
    @FormUrlEncoded
    @POST("login_with_code")
    Observable<LoginJson> loginWithCode(@FieldMap Map<String, String> params);

    /**
     * Check account.
     */

    @FormUrlEncoded
    @POST("check_account")
    Observable<CheckAccountJson> checkAccount(@FieldMap Map<String, String> params);


    /**
     * bind account.
     */

    @FormUrlEncoded
    @POST("bind_account")
    Observable<Status> bindPhone(@FieldMap Map<String, String> params);

    /**
     * active account.
     */

    @FormUrlEncoded
    @POST("activate")
    Observable<Status> activeCode(@FieldMap Map<String, String> params);

    /**
     * Set current book.
     */

    @FormUrlEncoded
    @POST("set_current_book")
    Observable<Status> setCurrentBook(@FieldMap Map<String, String> params);

    /**
     * refresh ticket.
     */

    @FormUrlEncoded
    @POST("refresh_ticket")
    Observable<TicketJson> refreshTicket(@FieldMap Map<String, String> params);

    /**
     * Get user information.
     */
    @FormUrlEncoded
    @POST("get_user_info")
    Observable<UserInfo> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Commit the user information.
     */
    @FormUrlEncoded
    @POST("update_user_info")
    Observable<Status> commitUserInfo(@FieldMap Map<String, String> params);

    /**
     * Upload the user icon.
     */
    @Multipart
    @POST("update_user_icon")
    Observable<UserIcon> updateUserIcon(@Part() List<MultipartBody.Part> userfile);

    /**
     * Upload a work image.
     */
    @Multipart
    @POST("upload_work_image")
    Observable<UserIcon> uploadWorkImage(@Part() List<MultipartBody.Part> userfile);

    /**
     * Get course schedule.
     */
    @FormUrlEncoded
    @POST("get_course_schedule")
    Observable<ScheduleInfo> getCourseSchedule(@FieldMap Map<String, String> params);

    /**
     * Get project list.
     */
    @FormUrlEncoded
    @POST("get_project_list")
    Observable<ProjectListJson> getProjectList(@FieldMap Map<String, String> params);

    /**
     * Get project info.
     */
    @FormUrlEncoded
    @POST("get_project_info")
    Observable<ProjectInfo> getProjectInfo(@FieldMap Map<String, String> params);

    /**
     * Get index info.
     */
    @FormUrlEncoded
    @POST("get_index_info")
    Observable<IndexJson> getIndex(@FieldMap Map<String, String> params);

    /**
     * Get class list.
     */
    @FormUrlEncoded
    @POST("get_class_list")
    Observable<ClassListJson> getClassList(@FieldMap Map<String, String> params);

    /**
     * Get flashCard list.
     */
    @FormUrlEncoded
    @POST("get_flash_card_list")
    Observable<FlashCardJson> getFlashCardList(@FieldMap Map<String, String> params);

    /**
     * Get room list.
     */
    @FormUrlEncoded
    @POST("get_room_list")
    Observable<RoomListJson> getRoomList(@FieldMap Map<String, String> params);

    /**
     * Get book list.
     */
    @FormUrlEncoded
    @POST("get_book_list")
    Observable<BookListJson> getBookList(@FieldMap Map<String, String> params);

    /**
     * Get student list.
     */
    @FormUrlEncoded
    @POST("get_student_list")
    Observable<StudentListJson> getStudentList(@FieldMap Map<String, String> params);

    /**
     * Get certain student information.
     */
    @FormUrlEncoded
    @POST("get_child_info")
    Observable<StudentInfo> getStudentInfo(@FieldMap Map<String, String> params);

    /**
     * Returns the raw ResponseBody, so no Gson mapping happens; the caller reads and parses it and
     * must close it or read it fully.
     */
    @FormUrlEncoded
    @POST("get_result_info")
    Observable<ResponseBody> getResultInfo(@FieldMap Map<String, String> params);

    /**
     * Unlike getResultInfo, this list is parsed by Gson into GetResultListJson before emission.
     */
    @FormUrlEncoded
    @POST("get_result_list")
    Observable<GetResultListJson> getResultList(@FieldMap Map<String, String> params);

    /**
     * Get recommend work.
     */

    @FormUrlEncoded
    @POST("get_recommended_work")
    Observable<ResponseBody> getRecommenderWork(@FieldMap Map<String, String> params);

    /**
     * Raw body like getRecommenderWork; the body stream can be read only once.
     */
    @FormUrlEncoded
    @POST("load_work")
    Observable<ResponseBody> loadWork(@FieldMap Map<String, String> params);


    /**
     * The map holds every form field; a null key or value in it makes Retrofit fail the call with
     * IllegalArgumentException instead of sending it.
     */
    @FormUrlEncoded
    @POST("create_work")
    Observable<Status> createWork(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_work_list")
    Observable<WorkListJson> getWorkList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submit_work")
    Observable<Status> submitWork(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_work_info")
    Observable<WorkInfoJson> getWorkInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_check_in_record_list")
    Observable<CalendarInfo> getCheckInRecordList(@FieldMap Map<String, String> params);

    /**
     * The book work and room work calls come in list and info pairs, each parsed into its own bean
     * type.
     */
    @FormUrlEncoded
    @POST("get_book_work_list")
    Observable<GetBookWorkListJson> getBookWorkList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_book_work_info")
    Observable<GetBookWorkInfoJson> getBookWorkInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_room_work_info")
    Observable<GetRoomWorkInfoJson> getRoomWorkInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_room_work_list")
    Observable<RoomWorkList> getRoomWorkList(@FieldMap Map<String, String> params);


    /**
     * Only informs the server; the local user table is cleared separately by
     * TasksLocalDataSource.deleteUserInfo.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Status> logout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_message_list")
    Observable<MessageJson> getMessageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_sent_parent_letter_list")
    Observable<SentLetterListJson> getSentLetterList(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("get_available_parent_letter_list")
    Observable<AvailableLetterListJson> getAvailableLetterList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_parent_letter_info")
    Observable<LetterInfo> getLetterInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reply_invitation")
    Observable<Status> replyInvitation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("send_parent_letter")
    Observable<Status> sendLetter(@FieldMap Map<String, String> params);

    /**
     * Assessment calls share one shape: list and create calls get beans, while paper info,
     * question set info and result info come back as raw bodies.
     */
    @FormUrlEncoded
    @POST("get_assessment_paper_list")
    Observable<AssessmentPaperListJson> getAssessmentPaperList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_assessment_paper_info")
    Observable<ResponseBody> getAssessmentPaperInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("create_assessment")
    Observable<CreateAssessmentJson> createAssessment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_assessment_question_set_list")
    Observable<AssessmentQuestionListJson> getAssessmentQuestionSetList(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("get_assessment_question_set_info")
    Observable<ResponseBody> getAssessmentQuestionSetInfo(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("create_assessment_paper")
    Observable<CreateAssessmentPaperResult> createAssessmentPaper(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("delete_assessment_paper")
    Observable<Status> deleteAssessmentPaper(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_assessment_list")
    Observable<AssessmentListJson> getAssessmentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_assessment_result_list")
    Observable<AssessmentResultListJson> getAssessmentResultList(@FieldMap Map<String, String> params);


    /**
     * Posts to the same path as getAssessmentResultInfo, so for the same map the two send
     * identical requests and differ only in name.
     */
    @FormUrlEncoded
    @POST("get_assessment_result_info")
    Observable<ResponseBody> loadAssessmentResultInfo(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("get_assessment_result_info")
    Observable<ResponseBody> getAssessmentResultInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_my_assessment_list")
    Observable<StudentAssessmentListJson> getStudentAssessmentList(@FieldMap Map<String, String> params);

    /**
     * Raw body, like the other load_ calls, left for the caller to parse.
     */
    @FormUrlEncoded
    @POST("load_my_assessment")
    Observable<ResponseBody> loadMyAssessment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_assessment_report")
    Observable<AssessmentReportJson> getAssessmentReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submit_assessment")
    Observable<Status> submitAssessment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("save_score")
    Observable<Status> commitScore(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("delete_message")
    Observable<Status> deleteMsg(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("load_answer")
    Observable<ResponseBody> LoadAnswer(@FieldMap Map<String, String> params);


    /**
     * Parsed into GetWorkReportJson, unlike the raw load_answer result just above.
     */
    @FormUrlEncoded
    @POST("get_work_report")
    Observable<GetWorkReportJson> getWorkReport(@FieldMap Map<String, String> params);

    /**
     * Upload class progress.
     */
    @FormUrlEncoded
    @POST("upload_class_process")
    Observable<Status> uploadClassProcess(@FieldMap Map<String, String> params);

    /**
     * Upload the study time of a class.
     */
    @FormUrlEncoded
    @POST("upload_time_process")
    Observable<Status> uploadTimeProcess(@Field("userId") String userId, @Field("ticket") String ticket,
                       @Field("classId") String classId, @Field("startTime") int startTime, @Field("endTime") int endTime,@Field("type") int type);


    /**
     * Nested in the interface, so it is implicitly public and static and needs no instance of the
     * service.
     */
    class ApiCreator {
        /**
         * Every call builds a new Gson, OkHttpClient and Retrofit, so separate results share no
         * connection pool; keeping one returned service avoids repeating this setup.
         */
        public static TasksRemoteDataSource newBigService() {
            // The registered adapter factory is consulted before Gson's built-in adapters for the
            // types it handles. In the date pattern 'T' and 'Z' are quoted literals, so the
            // trailing Z is matched as text and the time is read in the device's default time
            // zone, not as UTC.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // request bodies carry passwords and tickets, so they are not logged
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC);

            // BASIC logging records the request line and the response status, size and duration,
            // which includes the full URL. Each 5-second timeout applies per connect attempt, per
            // read and per write rather than to the whole call, so a slow but steady upload is not
            // cut off.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .build();
            // Relative paths such as send_code resolve against the base URL, which Retrofit
            // requires to end in a slash; a path with a leading slash would replace the base path
            // instead. The RxJava adapter allows Observable return types, and the Gson converter
            // builds the beans, while ResponseBody results skip conversion.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(com.calmera.be.bigs.util.Constant.serverUrl("https://api.example/beg/1.0/"))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            // Retrofit generates the implementation from the annotations; since eager validation
            // is not enabled, a bad method annotation is reported only when that method is first
            // called.
            return retrofit.create(TasksRemoteDataSource.class);
        }
    }
}
