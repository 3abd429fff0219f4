/*
 * Serves the app's backend data as RxJava Observables, drawing on a task backend, a resource
 * download source, a version source, a local task store and two preference stores. Many read
 * methods follow one chain. They build the remote fetch, whose doOnNext writes each response back
 * to storage, often as Gson text keyed by ids. Unless that kind's dirty flag is set, they put a
 * stored read in front of it with concat, a null or empty filter and first(), so the server is
 * contacted only when storage yields nothing usable. The refresh methods set the flags, and most
 * are cleared again by the matching remote fetch. Login and index are also held in fields that
 * later calls read for the user id, ticket and current book, while several endpoints return raw
 * bodies whose keys are renamed by string replacement before Gson parses them.
 */
package com.calmera.be.bigs.data;

import android.support.annotation.NonNull;

import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;
import com.calmera.be.bigs.bean.AssessmentReportJson;
import com.calmera.be.bigs.bean.AssessmentResultInfo;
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
import com.calmera.be.bigs.bean.GetResultInfoGson;
import com.calmera.be.bigs.bean.GetResultListJson;
import com.calmera.be.bigs.bean.GetRoomWorkInfoJson;
import com.calmera.be.bigs.bean.GetWorkReportJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.LoadAnswerGson;
import com.calmera.be.bigs.bean.LoadworkJson;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.MyAssessmentInfoJson;
import com.calmera.be.bigs.bean.PaperCreateInfoJson;
import com.calmera.be.bigs.bean.ProjectInfo;
import com.calmera.be.bigs.bean.ProjectListJson;
import com.calmera.be.bigs.bean.QuestionListItem;
import com.calmera.be.bigs.bean.RecommendWorkJson;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.ScheduleInfo;
import com.calmera.be.bigs.bean.SentLetterListJson;
import com.calmera.be.bigs.bean.SpeakSentenceManager;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentAssessmentListJson;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.bean.TicketJson;
import com.calmera.be.bigs.bean.UserIcon;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.bean.VersionInfo;
import com.calmera.be.bigs.bean.VideoJson;
import com.calmera.be.bigs.bean.WorkInfoJson;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.bean.WorkListJson;
import com.calmera.be.bigs.data.local.ApiPreferencesHelper;
import com.calmera.be.bigs.data.local.DataPreferencesHelper;
import com.calmera.be.bigs.data.local.TasksLocalDataSource;
import com.calmera.be.bigs.data.remote.ResourceRemoteDataSource;
import com.calmera.be.bigs.data.remote.TasksRemoteDataSource;
import com.calmera.be.bigs.data.remote.VersionRemoteDataSource;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.TimeUtil;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import okio.Okio;

import retrofit2.http.Part;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Loads data from the remote and local data sources and keeps in-memory caches.
 * <p>
 * Locally stored data is used first when it exists, unless the matching cache is marked dirty.
 */
@Singleton
public class DataRepository {
    /**
     * Each flag belongs to one data kind and is read when the matching get method builds its
     * chain. When true, the chain skips the held and stored copies and returns the remote fetch
     * alone. The refresh methods set it and the remote fetch clears it on completion (for login,
     * on a "Success" response), so a failed fetch leaves it set and the next call goes to the
     * server again. A flag covers the whole kind, not one key: marking the room work list dirty
     * sends the next request for any room to the server.
     */
    boolean mLoginCacheIsDitry = false;
    boolean mIndexCacheIsDitry = false;
    boolean mBookInfoCacheIsDitry = false;
    boolean mHomeworkCacheIsDitry = false;
    boolean mRoomListCacheIsDitry = false;
    boolean mRoomStudentListCacheIsDitry = false;
    boolean mStudentInfoCacheIsDitry = false;
    boolean mWorkReportCacheIsDitry = false;
    boolean mResultListCacheIsDitry = false;
    boolean mBookWorkInfoCacheIsDitry = false;
    boolean mBookWorkListCacheIsDitry = false;
    boolean mResultInfoCacheIsDitry = false;
    boolean mRoomWorkInfoCacheIsDitry = false;
    boolean mRoomWorkListCacheIsDitry = false;
    boolean mQuestionCacheIsDitry = false;
    boolean mQuestionDetailCacheIsDitry = false;
    boolean mUserInfoCacheIsDitry = false;
    boolean mClassCacheIsDitry = false;

    /**
     * Last index response held in memory. getIndex returns it without any I/O while
     * mIndexCacheIsDitry is false. getAndCacheLocalClasses reads its bookId and setCurrentBook
     * copies its fields, so both need it filled by an earlier remote or stored index read.
     */
    IndexJson mIndexJson;
    /**
     * Last login held in memory. It is filled by a stored-login read, a remote login or a
     * successful registration, and rebuilt with a new ticket by refreshTicket. login() serves it
     * directly while mLoginCacheIsDitry is false.
     */
    LoginJson mLoginJson;

    /**
     * Book list collected by getAndCacheLocalBooks, which appends to it; logout empties it when it
     * is non-null.
     */
    List<BookListJson.BookListBean> mCachedBooks;
    /**
     * Held work list for getWorks. A remote fetch replaces it with a fresh list, a stored read
     * appends to it, and getWorks serves a snapshot of it while mHomeworkCacheIsDitry is false.
     */
    List<WorkItemStudent> mWorkListJsons;


    /**
     * mApiPreferencesHelper holds single typed values by key, such as the "isTeacher" flag and the
     * "last_time" text written here. mDataPreferencesHelper holds whole responses serialized to
     * Gson text and keyed by ids, and serves them back as Observables.
     */
    private final ApiPreferencesHelper mApiPreferencesHelper;
    private final DataPreferencesHelper mDataPreferencesHelper;
    private final TasksRemoteDataSource mTasksRemoteDataSource;
    private final TasksLocalDataSource mTasksLocalDataSource;
    private final ResourceRemoteDataSource mResourceRemoteDataSource;
    private final VersionRemoteDataSource mVersionRemoteDataSource;

    /**
     * @param tasksRemoteDataSource the backend data source
     * @param tasksLocalDataSource  the device storage data source
     */
    @Inject
    public DataRepository(@NonNull TasksRemoteDataSource tasksRemoteDataSource,
                          @NonNull ResourceRemoteDataSource resourceRemoteDataSource,
                          @NonNull ApiPreferencesHelper apiPreferencesHelper,
                          @NonNull TasksLocalDataSource tasksLocalDataSource,
                          @NonNull DataPreferencesHelper dataPreferencesHelper,
                          VersionRemoteDataSource versionRemoteDataSource) {
        // Every dependency is checked here, including the version source that carries no @NonNull,
        // so a missing binding fails at construction with a NullPointerException rather than at
        // its first use. As a @Singleton, one instance and its held caches are shared by
        // everything injected from the same component.
        mTasksRemoteDataSource = Preconditions.checkNotNull(tasksRemoteDataSource);
        mResourceRemoteDataSource = Preconditions.checkNotNull(resourceRemoteDataSource);
        mApiPreferencesHelper = Preconditions.checkNotNull(apiPreferencesHelper);
        mTasksLocalDataSource = Preconditions.checkNotNull(tasksLocalDataSource);
        mDataPreferencesHelper = Preconditions.checkNotNull(dataPreferencesHelper);
        mVersionRemoteDataSource = Preconditions.checkNotNull(versionRemoteDataSource);
    }

    /**
     * Exposes the JSON response store so callers can read or write stored responses directly; such
     * access does not touch the dirty flags.
     */
    public DataPreferencesHelper getDataPreferencesHelper() {
        return mDataPreferencesHelper;
    }

    /**
     * These typed getters and setters forward to mApiPreferencesHelper under the given key. The
     * repository itself writes "isTeacher" and "last_time" through the same store, so callers
     * reading those keys see values set by getIndex and refreshTicket.
     */
    public String getString(String key) {
        return mApiPreferencesHelper.getString(key);
    }

    public boolean getBoolean(String key) {
        return mApiPreferencesHelper.getBoolean(key);
    }

    public int getInt(String key) {
        return mApiPreferencesHelper.getInt(key);
    }

    public void setInt(String key, int value) {
        mApiPreferencesHelper.setInt(key, value);
    }

    public void setString(String key, String value) {
        mApiPreferencesHelper.setString(key, value);
    }

    public void setBoolean(String key, boolean value) {
        mApiPreferencesHelper.setBoolean(key, value);
    }

    /**
     * Empties only the API preference store; the held login, index and work list, the stored
     * responses and the dirty flags keep their values.
     */
    public void clear() {
        mApiPreferencesHelper.clear();
    }

    /**
     * Makes the next login(options, type) ask only the server, and makes login() reread storage
     * instead of returning mLoginJson.
     */
    public void refreshLogin() {
        mLoginCacheIsDitry = true;
    }

    /**
     * Returns the held login when present and not dirty, otherwise reads the stored login, which
     * also refills mLoginJson and closes the user store on completion. No network call is made
     * here. updateClassScore, getClassById and the process uploads rely on this to get the user id
     * and ticket.
     */
    public Observable<LoginJson> login() {
        return mLoginJson != null && !mLoginCacheIsDitry
                ? Observable.just(mLoginJson)
                : getAndCacheLocalLoginContents();
    }

    /**
     * There are three paths. With a held login and a clean flag, the options are not sent and the
     * held login is returned. With the flag set, only the server is asked. Otherwise the stored
     * login is tried first, and the server only when storage completes without a non-null login. A
     * first launch with no stored login sends the request; a later call with a stored login
     * returns it without one.
     */
    public Observable<LoginJson> login(Map<String, String> options, int type) {
        Observable<LoginJson> remoteContents;
        if (mLoginJson != null && !mLoginCacheIsDitry) {
            remoteContents = Observable.just(mLoginJson);
        } else {
            remoteContents = getAndSaveRemoteLoginContents(options, type);
            if (!mLoginCacheIsDitry) {
                Observable<LoginJson> localContents = getAndCacheLocalLoginContents();
                // concat subscribes to the remote Observable only after the stored read completes,
                // and first() unsubscribes at the first non-null login, so a stored login ends the
                // chain before any request is made. If neither side emits a non-null login,
                // first() signals NoSuchElementException.
                remoteContents = Observable.concat(localContents, remoteContents)
                        .filter(new Func1<LoginJson, Boolean>() {
                            @Override
                            public Boolean call(LoginJson loginJson) {
                                return loginJson != null;
                            }
                        })
                        .first()
                        .doOnCompleted(new Action0() {
                            @Override
                            public void call() {
                                mTasksLocalDataSource.closeUserInfo();
                            }
                        });
            }
        }
        return remoteContents;
    }

    /**
     * Reads the stored login and copies every emitted value into mLoginJson. It closes the user
     * store once the read completes, which lets the caller chain a remote request or further reads
     * after it.
     */
    private Observable<LoginJson> getAndCacheLocalLoginContents() {
        return mTasksLocalDataSource
                .getLoginContents()
                .doOnNext(new Action1<LoginJson>() {
                    @Override
                    public void call(LoginJson loginJson) {
                        mLoginJson = loginJson;
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mTasksLocalDataSource.closeUserInfo();
                    }
                });
    }

    private Observable<LoginJson> getAndSaveRemoteLoginContents(Map<String, String> options, int type) {
        // PASSWORD_LOGIN sends the options to the password endpoint; every other type value goes
        // to the code-login endpoint. Both branches apply the same side effects and close the user
        // store on completion.
        return type == Constant.Api.PASSWORD_LOGIN ? mTasksRemoteDataSource
                .login(options).doOnNext(new Action1<LoginJson>() {
                    @Override
                    public void call(LoginJson loginJson) {
                        // mLoginJson takes every response, including one whose status is not
                        // "Success". Only a response whose status equals "Success" exactly
                        // (case-sensitive) replaces the stored login and clears the dirty flag.
                        mLoginJson = loginJson;
                        if (mLoginJson.status().equals("Success")) {
                            // The old stored login is deleted before the new one is written, so
                            // the write never sits beside an earlier stored login.
                            mTasksLocalDataSource.deleteUserInfo();
                            mTasksLocalDataSource.saveLoginJson(loginJson);
                            mLoginCacheIsDitry = false;
                        }
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mTasksLocalDataSource.closeUserInfo();
                    }
                }) : mTasksRemoteDataSource.loginWithCode(options).doOnNext(new Action1<LoginJson>() {
            @Override
            public void call(LoginJson loginJson) {
                mLoginJson = loginJson;
                if (mLoginJson.status().equals("Success")) {
                    // Same order as the password branch: delete the stored login, save the new
                    // one, then mark the cache clean.
                    mTasksLocalDataSource.deleteUserInfo();
                    mTasksLocalDataSource.saveLoginJson(loginJson);
                    mLoginCacheIsDitry = false;
                }
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                mTasksLocalDataSource.closeUserInfo();
            }
        });

    }

    /**
     * Renews the ticket without telling the caller: it subscribes itself, and its empty subscriber
     * drops results and errors alike. The steps run in a fixed order: read the stored login, send
     * its userId and ticket, rebuild the held login with the new ticket, write the ticket to
     * storage, and record the time only if storage reports a positive result.
     */
    public void refreshTicket() {
        // first(): the stored login is a live query, which the ticket update below would fire again.
        getAndCacheLocalLoginContents().first()
                .flatMap(new Func1<LoginJson, Observable<TicketJson>>() {
                    @Override
                    public Observable<TicketJson> call(LoginJson loginJson) {
                        Map<String, String> options = new HashMap<>();
                        // "" + turns userId into its text form whatever its type, since the
                        // options map carries only strings.
                        options.put("userId", "" + loginJson.userId());
                        options.put("ticket", loginJson.ticket());
                        return mTasksRemoteDataSource.refreshTicket(options);
                    }
                })
                .flatMap(new Func1<TicketJson, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(TicketJson ticketJson) {
                        // mLoginJson was set by the stored read's doOnNext just before first()
                        // passed this login on, so status and userId here are those of the stored
                        // login and only the ticket is new.
                        mLoginJson = LoginJson.builder().status(mLoginJson.status()).userId(mLoginJson.userId()).ticket(ticketJson.ticket()).build();
                        // updateTicket's integer result feeds the filter below: a result of 1
                        // passes and the time is saved, while 0 ends the chain with nothing saved.
                        return Observable.just(mTasksLocalDataSource.updateTicket(ticketJson, "" + mLoginJson.userId()));
                    }
                }).filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer result) {
                return result > 0;
            }

        })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The time is saved as the decimal text of TimeUtil's current milliseconds
                        // under "last_time", so readers must parse it back into a number.
                        mApiPreferencesHelper.setString("last_time", "" + TimeUtil.getCurrentTimeMill());
                    }
                }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                mTasksLocalDataSource.closeUserInfo();
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {

            }
        });
    }

    /**
     * sendCode and checkAccount send the caller's options straight to the backend; no held or
     * stored copy is read.
     */
    public Observable<Status> sendCode(Map<String, String> options) {
        return mTasksRemoteDataSource.sendCode(options);
    }

    public Observable<CheckAccountJson> checkAccount(Map<String, String> options) {
        return mTasksRemoteDataSource.checkAccount(options);
    }

    /**
     * The login is stored and held only when the status equals "Success". Unlike the login paths,
     * the old stored login is not deleted first, and a failed response leaves mLoginJson as it
     * was.
     */
    public Observable<LoginJson> getAndSaveRemoteRegisterContents(Map<String, String> options) {
        return mTasksRemoteDataSource
                .register(options).doOnNext(new Action1<LoginJson>() {
                    @Override
                    public void call(LoginJson loginJson) {
                        if (loginJson.status().equals("Success")) {
                            mLoginJson = loginJson;
                            mTasksLocalDataSource.saveLoginJson(loginJson);
                            mLoginCacheIsDitry = false;
                        }
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mTasksLocalDataSource.closeUserInfo();
                    }
                });

    }

    /**
     * Makes the next getIndex skip the held and stored index and ask only the server.
     */
    public void refreshIndex() {
        mIndexCacheIsDitry = true;
    }

    /**
     * Follows the same three paths as login(options, type): the held index when clean, the server
     * alone when dirty, and otherwise the stored index first with the server asked only when
     * storage has no non-null value.
     */
    public Observable<IndexJson> getIndex(final Map<String, String> options) {
        Observable<IndexJson> remoteContents;
        if (mIndexJson != null && !mIndexCacheIsDitry) {
            remoteContents = Observable.just(mIndexJson);
        } else {
            remoteContents = getAndSaveRemoteIndexContents(options);
            if (!mIndexCacheIsDitry) {
                Observable<IndexJson> localContents = getAndCacheLocalIndexContents();
                remoteContents = Observable.concat(localContents, remoteContents)
                        .filter(new Func1<IndexJson, Boolean>() {
                            @Override
                            public Boolean call(IndexJson indexJson) {
                                return indexJson != null;
                            }
                        })
                        .first();
            }
        }
        return remoteContents;
    }

    private Observable<IndexJson> getAndCacheLocalIndexContents() {
        return mTasksLocalDataSource
                .getindexContents()
                .doOnNext(new Action1<IndexJson>() {
                    @Override
                    public void call(IndexJson indexJson) {
                        mIndexJson = indexJson;
                    }
                });
    }

    public Observable<IndexJson> getAndSaveRemoteIndexContents(final Map<String, String> options) {

        // Each server response replaces mIndexJson, is stored together with the request options,
        // and copies its isTeacher value into the API preferences. The dirty flag is cleared only
        // when the request completes, so an error leaves the next getIndex going to the server.
        return mTasksRemoteDataSource
                .getIndex(options).doOnNext(new Action1<IndexJson>() {
                    @Override
                    public void call(IndexJson indexJson) {
                        mIndexJson = indexJson;
                        mTasksLocalDataSource.saveIndexJson(indexJson, options);
                        setInt("isTeacher", mIndexJson.isTeacher());
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mIndexCacheIsDitry = false;
                    }
                });

    }

    public void refreshBook() {
        mBookInfoCacheIsDitry = true;
    }

    public Observable<BookListJson> getAndSaveRemoteBooks(final Map<String, String> options) {
        // The book-list request is subscribed on the io scheduler. Each book in the response is
        // written to local storage under the request's userId before the response moves on,
        // because the inner Observable.from(...).subscribe() runs synchronously inside the
        // doOnNext.
        return mTasksRemoteDataSource
                .getBookList(options)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<BookListJson>() {
                    @Override
                    public void call(BookListJson bookListJson) {
                        Observable.from(bookListJson.bookList())
                                .doOnNext(new Action1<BookListJson.BookListBean>() {
                                    @Override
                                    public void call(BookListJson.BookListBean bookInfo) {
                                        mTasksLocalDataSource.setBook(bookInfo, options.get("userId"));
                                    }
                                })
                                .subscribe();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mBookInfoCacheIsDitry = false;
                    }
                });
    }

    private Observable<List<BookListJson.BookListBean>> getAndCacheLocalBooks(Map<String, String> options) {
        // Reads the stored books for the userId option, appends each one to mCachedBooks, and
        // collects them again into a new list. mCachedBooks must already hold a list when this
        // runs.
        return mTasksLocalDataSource
                .getBooks(options.get("userId"))
                .flatMap(new Func1<List<BookListJson.BookListBean>, Observable<List<BookListJson.BookListBean>>>() {
                    @Override
                    public Observable<List<BookListJson.BookListBean>> call(List<BookListJson.BookListBean> bookInfos) {
                        return Observable.from(bookInfos)
                                .doOnNext(new Action1<BookListJson.BookListBean>() {
                                    @Override
                                    public void call(BookListJson.BookListBean bookInfo) {
                                        mCachedBooks.add(bookInfo);
                                    }
                                })
                                .toList();
                    }
                });
    }

    public Observable<Status> setCurrentBook(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .setCurrentBook(options)
                .doOnNext(new Action1<Status>() {
                    @Override
                //此接口不直接返回开启的书，传进去的一波数据直接存到本地就行，数据是新开启的书
                    public void call(Status status) {
                        // Requires mIndexJson to be set, since every field but bookId is copied
                        // from it. For options with bookId "B2", the held index keeps its book
                        // name, icons, series and flags and only bookId becomes "B2". The local
                        // book entry is then updated for that bookId and userId. This runs for
                        // every Status emitted, whatever it holds.
                        mIndexJson = IndexJson.builder()
                                .status(mIndexJson.status())
                                .bookId(options.get("bookId"))
                                .bookName(mIndexJson.bookName())
                                .bookIndexIcon(mIndexJson.bookIndexIcon())
                                .seriesId(mIndexJson.seriesId())
                                .seriesName(mIndexJson.seriesName())
                                .seriesIndexIcon(mIndexJson.seriesIndexIcon())
                                .availability(mIndexJson.availability())
                                .isTeacher(mIndexJson.isTeacher())
                                .build();
                        mTasksLocalDataSource.updateBook(options.get("bookId"), options.get("userId"));//修改开启的书
                    }
                });
    }

    /**
     * Makes the next getClasses skip the stored class list and ask only the server.
     */
    public void refreshClass() {
        mClassCacheIsDitry = true;
    }

    /**
     * There is no held copy for classes. When clean, the stored class list is tried first and an
     * empty list counts as missing, so the server is asked. When dirty, only the server is asked.
     * If both the stored and the remote list are empty, first() ends with NoSuchElementException.
     */
    public Observable<List<ClassListJson.UnitListBean>> getClasses(Map<String, String> options) {
        Observable<List<ClassListJson.UnitListBean>> remoteClasses = getAndSaveRemoteClasses(options);
        if (!mClassCacheIsDitry) {
            // The stored list is looked up by mIndexJson.bookId(), so an index must have been
            // loaded first. The remote path stores under the bookId carried in the response
            // instead.
            Observable<List<ClassListJson.UnitListBean>> localClasses = getAndCacheLocalClasses();
            remoteClasses = Observable.concat(localClasses, remoteClasses)
                    .filter(new Func1<List<ClassListJson.UnitListBean>, Boolean>() {
                        @Override
                        public Boolean call(List<ClassListJson.UnitListBean> classinfos) {
                            return !classinfos.isEmpty();
                        }
                    })
                    .first();
        }
        return remoteClasses;
    }

    public Observable<List<ClassListJson.UnitListBean>> getAndSaveRemoteClasses(Map<String, String> options) {
        return mTasksRemoteDataSource
                .getClassList(options)
                .doOnNext(new Action1<ClassListJson>() {
                    @Override
                    public void call(ClassListJson classListJson) {
                        // The whole response is serialized with a Gson that has
                        // MyGsonTypeAdapterFactory registered and saved as text under its bookId;
                        // only the classList part goes downstream, gathered into one list. The
                        // same Gson setup is built anew for each response here and throughout this
                        // class.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(classListJson);
                        mDataPreferencesHelper.setClassList(classListJson.bookId(), adjson);
                    }
                })
                .flatMap(new Func1<ClassListJson, Observable<List<ClassListJson.UnitListBean>>>() {
                    @Override
                    public Observable<List<ClassListJson.UnitListBean>> call(ClassListJson classListJson) {
                        return Observable.from(classListJson.classList()).toList();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mClassCacheIsDitry = false;
                    }
                });
    }

    private Observable<List<ClassListJson.UnitListBean>> getAndCacheLocalClasses() {
        return mDataPreferencesHelper.getClassList(mIndexJson.bookId());
    }

    /**
     * Finds the current user through login() and writes the score for this class under that user's
     * id in local storage. The empty callbacks mean a failed lookup skips the write without any
     * signal to the caller.
     */
    public void updateClassScore(final ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean, final int score) {
        login().subscribe(new Subscriber<LoginJson>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LoginJson loginJson) {
                mTasksLocalDataSource.updateClassScore(classListBean, loginJson.userId(), score);
            }

        });

    }

    public Observable<ClassListJson.UnitListBean.PartListBean.ClassListBean> getClassById(final String classid) {
        // Reads one class from local storage for the current user, passing the user id as text;
        // nothing is fetched from the server. The user store is closed when the lookup completes.
        return login()
                .flatMap(new Func1<LoginJson, Observable<ClassListJson.UnitListBean.PartListBean.ClassListBean>>() {
                    @Override
                    public Observable<ClassListJson.UnitListBean.PartListBean.ClassListBean> call(LoginJson loginJson) {
                        return mTasksLocalDataSource.getClassbyId(classid, "" + loginJson.userId());
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mTasksLocalDataSource.closeUserInfo();
                    }
                });

    }

    public Observable<ResponseBody> downloadZIP(String file) {
        // Returns the raw response body unread, so the caller consumes it and is responsible for
        // closing it as OkHttp requires.
        return mResourceRemoteDataSource.downloadFile(file);
    }

    public Observable<String> downloadFile(String file) {
        // The whole body is read as UTF-8 text and emitted as one string. A read failure is
        // printed and an empty string is emitted instead of an error, so callers cannot tell a
        // failed read from an empty file.
        return mResourceRemoteDataSource
                .downloadFile(file)
                .flatMap(new Func1<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResponseBody responseBody) {
                        String lrc = "";
                        try {
                            lrc = Okio.buffer(responseBody.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return Observable.just(lrc);
                    }
                });
    }

    public Observable<VideoJson> getVideoContent(String filePath) {
        // Both Observables are built up front, but concat subscribes to the remote one only if the
        // stored copy completes without a value that passes the filter, so a stored copy for
        // filePath prevents any request. No dirty flag applies to this kind, so only a direct call
        // to getAndSaveRemoteVideoContents forces the server.
        Observable<VideoJson> remoteVideoJson = getAndSaveRemoteVideoContents(filePath);
        Observable<VideoJson> localVideoJson = getAndCacheLocalVideoContents(filePath);
        return Observable.concat(localVideoJson, remoteVideoJson)
                .filter(new Func1<VideoJson, Boolean>() {
                    @Override
                    public Boolean call(VideoJson videojson) {
                        return videojson != null && !videojson.equals("");
                    }
                })
                .first();
    }

    private Observable<VideoJson> getAndCacheLocalVideoContents(String filePath) {
        return mDataPreferencesHelper.getVideoContent(filePath);
    }

    public Observable<VideoJson> getAndSaveRemoteVideoContents(final String filePath) {
        // Each remote response is serialized with Gson and saved under filePath through
        // setLearnContent, then passed on unchanged.
        return mResourceRemoteDataSource
                .getVideoContent(filePath)
                .doOnNext(new Action1<VideoJson>() {
                    @Override
                    public void call(VideoJson videoJson) {

                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(videoJson);
                        mDataPreferencesHelper.setLearnContent(filePath, adjson);
                    }
                });
    }


    public Observable<Status> updateClassProcess(final Map options) {
        // Takes a raw Map and writes "userId" and "ticket" from the current login into it,
        // replacing any values the caller put there. The map must therefore be mutable, and the
        // caller's map is changed too. The upload starts only after login() emits.
        return login().flatMap(new Func1<LoginJson, Observable<Status>>() {
            @Override
            public Observable<Status> call(LoginJson loginJson) {
                options.put("userId", "" + loginJson.userId());
                options.put("ticket", loginJson.ticket());
                return mTasksRemoteDataSource.uploadClassProcess(options);
            }
        });
    }

    public Observable<Status> updateTimeProcess(final String classId, final int startTime, final int endTime, final int type) {
        // Uses the same login lookup, but sends the user id, ticket, class and times as separate
        // arguments rather than through a map.
        return login().flatMap(new Func1<LoginJson, Observable<Status>>() {
            @Override
            public Observable<Status> call(LoginJson loginJson) {
                return mTasksRemoteDataSource.uploadTimeProcess("" + loginJson.userId(), loginJson.ticket(), classId, startTime, endTime, type);
            }
        });
    }

    public void refreshHomeWork() {
        mHomeworkCacheIsDitry = true;
    }

    /**
     * The stored list is consulted only when mWorkListJsons was null. The else branch runs either
     * for a null list, which is then created empty here, or for a dirty flag, and the dirty case
     * skips storage. A non-empty stored list is returned and appended to the new list; an empty
     * one falls through to the server.
     */
    public Observable<List<WorkItemStudent>> getWorks(final Map<String, String> options) {
        Observable<List<WorkItemStudent>> remoteWorks;
        if (mWorkListJsons != null && !mHomeworkCacheIsDitry) {
            // toList() gathers the held items into a new list, so callers get a snapshot rather
            // than the field itself.
            remoteWorks = Observable.from(mWorkListJsons).toList();
        } else {
            if (mWorkListJsons == null) {
                // The list has to exist before the chain runs because the stored-read path appends
                // to it inside its doOnNext.
                mWorkListJsons = new ArrayList<>();
            }
            remoteWorks = getAndSaveRemoteWorks(options);
            if (!mHomeworkCacheIsDitry) {
                Observable<List<WorkItemStudent>> localWorks = getAndCacheLocalWorks(options);
                remoteWorks = Observable.concat(localWorks, remoteWorks)
                        .filter(new Func1<List<WorkItemStudent>, Boolean>() {
                            @Override
                            public Boolean call(List<WorkItemStudent> works) {
                                return !works.isEmpty();
                            }
                        })
                        .first();
            }
        }
        return remoteWorks;
    }

    public Observable<List<WorkItemStudent>> getAndSaveRemoteWorks(final Map<String, String> options) {
        // A response whose status is not exactly "Success" is dropped, so the chain completes with
        // nothing. When getWorks has put the stored read in front, first() then fails with
        // NoSuchElementException. On success the held list is replaced by a fresh one, and each
        // work is added to it and written to local storage under userId before the list is
        // emitted.
        return mTasksRemoteDataSource
                .getWorkList(options)
                .filter(new Func1<WorkListJson, Boolean>() {
                    @Override
                    public Boolean call(WorkListJson workListJson) {
                        return workListJson.status().equals("Success");
                    }
                })
                .flatMap(new Func1<WorkListJson, Observable<List<WorkItemStudent>>>() {
                    @Override
                    public Observable<List<WorkItemStudent>> call(WorkListJson workListJson) {
                        mWorkListJsons = new ArrayList<>();
                        return Observable.from(workListJson.workList())
                                .doOnNext(new Action1<WorkItemStudent>() {
                                    @Override
                                    public void call(final WorkItemStudent workListItem) {
                                        mWorkListJsons.add(workListItem);
                                        Timber.e("save book。。。。。。。。。。");
                                        mTasksLocalDataSource.setWork(workListItem, options.get("userId"));
                                    }
                                })
                                .toList();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mHomeworkCacheIsDitry = false;
                    }
                });
    }

    private Observable<List<WorkItemStudent>> getAndCacheLocalWorks(Map<String, String> options) {
        // Passes the whole options map to the local read and appends each stored work to
        // mWorkListJsons, which getWorks has already created before this is subscribed.
        return mTasksLocalDataSource
                .getWords(options)
                .flatMap(new Func1<List<WorkItemStudent>, Observable<List<WorkItemStudent>>>() {
                    @Override
                    public Observable<List<WorkItemStudent>> call(List<WorkItemStudent> works) {
                        return Observable.from(works)
                                .doOnNext(new Action1<WorkItemStudent>() {
                                    @Override
                                    public void call(WorkItemStudent work) {
                                        mWorkListJsons.add(work);
                                    }
                                })
                                .toList();
                    }
                });
    }

    // 点击作业回去作业题目信息
    public void refreshQuestion() {
        mQuestionCacheIsDitry = true;
    }

    public Observable<WorkInfoJson> getAndSaveRemoteQuestions(final Map<String, String> options) {
        // For each work-info response, the description is put into the caller's options map, so
        // that map must be mutable and is changed for the caller. The stored work is updated from
        // those options and every question is stored with them, all synchronously before the
        // response moves on. There is no stored-first read for this kind; the fetch only clears
        // the question flag on completion.
        return mTasksRemoteDataSource
                .getWorkInfo(options)
                .doOnNext(new Action1<WorkInfoJson>() {
                    @Override
                    public void call(final WorkInfoJson workInfoJson) {
                        options.put("description", workInfoJson.description());
                        mTasksLocalDataSource.updateWork(options);
                        Observable.from(workInfoJson.questionList())
                                .doOnNext(new Action1<QuestionListItem>() {
                                    @Override
                                    public void call(QuestionListItem questionItem) {
                                        mTasksLocalDataSource.setQuestion(questionItem, options);
                                    }
                                })
                                .subscribe();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mQuestionCacheIsDitry = false;
                    }
                });
    }

    // 题目详情
    public void refreshQuestionDetail() {
        mQuestionDetailCacheIsDitry = true;
    }

    /**
     * The stored detail keyed by workId is tried first unless the detail flag is set. Nothing in
     * this class sets mQuestionDetailCacheIsDitry back to false, so after refreshQuestionDetail
     * every later call goes to the server.
     */
    public Observable<LoadworkJson> getQuestionDetail(final Map<String, String> options) {
        Observable<LoadworkJson> remoteQuestionDetail = getAndSaveHomeworkDetail(options);
        if (!mQuestionDetailCacheIsDitry) {
            Observable<LoadworkJson> localQuestionDetail = getAndCacheLocalWorkContents(options);
            remoteQuestionDetail = Observable.concat(localQuestionDetail, remoteQuestionDetail)
                    .filter(new Func1<LoadworkJson, Boolean>() {
                        @Override
                        public Boolean call(LoadworkJson loadworkJson) {
                            return loadworkJson != null && !loadworkJson.equals("");
                        }
                    })
                    .first();
        }
        return remoteQuestionDetail;
    }

    public Observable<LoadworkJson> getAndSaveHomeworkDetail(final Map<String, String> options) {
        // Reads the body as UTF-8 text, rewrites some keys, stores the result under workId and
        // parses it with Gson. Because the rewrite happens before saving, the stored copy already
        // uses the renamed keys that LoadworkJson is parsed with.
        return mTasksRemoteDataSource
                .loadWork(options)
                .flatMap(new Func1<ResponseBody, Observable<LoadworkJson>>() {
                    @Override
                    public Observable<LoadworkJson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            // If reading the body fails, the error is passed on and nothing is
                            // written to the cache.
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                        // String.replace changes every match. Any key ending in Choice whose value
                        // is an array of objects gains a 1, so "Choice":[{"id":3}] becomes
                        // "Choice1":[{"id":3}], while "Choice":["A"] stays as is. The
                        // studentAnswer array of objects becomes studentAnswer2, and every escaped
                        // backslash-r backslash-n pair inside JSON strings is removed.
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{").replace("studentAnswer\":[{", "studentAnswer2\":[{").replace("\\r\\n","");

                        mDataPreferencesHelper.setWorkContent(options.get("workId"), changjson);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        LoadworkJson loadworkJson = gson.fromJson(changjson, LoadworkJson.class);
                        return Observable.just(loadworkJson);
                    }
                });
    }

    private Observable<LoadworkJson> getAndCacheLocalWorkContents(Map<String, String> options) {
        return mDataPreferencesHelper.getWorkContent(options.get("workId"));

    }

    // 点击教室页面，返回的教室信息列表
    public void refreshRoomList() {
        // Makes the next getRoomList ask only the server.
        mRoomListCacheIsDitry = true;
    }

    /**
     * The rooms and the following kinds share one pattern. The remote fetch is always built, and
     * unless the kind's flag is set, the stored copy is tried first, with first() taking the first
     * non-null value. There is no held copy, so each call reads storage or the server.
     */
    public Observable<RoomListJson> getRoomList(final Map<String, String> options) {
        Observable<RoomListJson> remoteWorks = getAndSaveRemoteRooms(options);
        if (!mRoomListCacheIsDitry) {
            Observable<RoomListJson> localWorks = getAndCacheLocalRooms(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<RoomListJson, Boolean>() {
                        @Override
                        public Boolean call(RoomListJson roomListJson) {
                            return roomListJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<RoomListJson> getAndSaveRemoteRooms(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getRoomList(options)
                .doOnNext(new Action1<RoomListJson>() {
                    @Override
                    public void call(RoomListJson roomListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(roomListJson);
                        // Stored under the userId option, so each user has a separate room list
                        // while the dirty flag is shared.
                        mDataPreferencesHelper.setRoomList(options.get("userId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mRoomListCacheIsDitry = false;
                    }
                });
    }

    private Observable<RoomListJson> getAndCacheLocalRooms(Map<String, String> options) {
        return mDataPreferencesHelper.getRoomList(options.get("userId"));
    }


    //班级的作业列表
    public void refreshRoomWorkList() {
        mRoomWorkListCacheIsDitry = true;
    }

    /**
     * Keyed by roomId alone, so each room has its own stored work list while one dirty flag covers
     * all rooms.
     */
    public Observable<RoomWorkList> getRoomWorkList(final Map<String, String> options) {
        Observable<RoomWorkList> remoteWorks = getAndSaveRemoteRoomWorklist(options);
        if (!mRoomWorkListCacheIsDitry) {
            Observable<RoomWorkList> localWorks = getAndCacheLocalRoomWorklist(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<RoomWorkList, Boolean>() {
                        @Override
                        public Boolean call(RoomWorkList roomWorkList) {
                            return roomWorkList != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<RoomWorkList> getAndSaveRemoteRoomWorklist(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getRoomWorkList(options)
                .doOnNext(new Action1<RoomWorkList>() {
                    @Override
                    public void call(RoomWorkList roomWorkList) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(roomWorkList);
                        // The stored-first read in getAndCacheLocalRoomWorklist uses the same
                        // roomId key, which is how a later call finds this copy.
                        mDataPreferencesHelper.setRoomWorkList(options.get("roomId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mRoomWorkListCacheIsDitry = false;
                    }
                });
    }

    private Observable<RoomWorkList> getAndCacheLocalRoomWorklist(Map<String, String> options) {
        return mDataPreferencesHelper.getRoomWorkList(options.get("roomId"));
    }

    //教室的学生列表
    public void refreshRoomStudentList() {
        mRoomStudentListCacheIsDitry = true;
    }

    /**
     * Stored per roomId, like the room work list, and subject to the same shared flag.
     */
    public Observable<StudentListJson> getRoomStudentList(final Map<String, String> options) {
        Observable<StudentListJson> remoteWorks = getAndSaveRemoteRoomStudentList(options);
        if (!mRoomStudentListCacheIsDitry) {
            Observable<StudentListJson> localWorks = getAndCacheLocalRoomStudentList(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<StudentListJson, Boolean>() {
                        @Override
                        public Boolean call(StudentListJson studentListJson) {
                            return studentListJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<StudentListJson> getAndSaveRemoteRoomStudentList(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getStudentList(options)
                .doOnNext(new Action1<StudentListJson>() {
                    @Override
                    public void call(StudentListJson studentListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(studentListJson);
                        mDataPreferencesHelper.setRoomStudentList(options.get("roomId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mRoomStudentListCacheIsDitry = false;
                    }
                });
    }

    private Observable<StudentListJson> getAndCacheLocalRoomStudentList(Map<String, String> options) {
        return mDataPreferencesHelper.getRoomStudentList(options.get("roomId"));

    }

    //学生的详情
    public void refreshStudentInfo() {
        mStudentInfoCacheIsDitry = true;
    }

    /**
     * Stored per studentId; the dirty flag is shared by all students, so a refresh for one sends
     * the next call for any student to the server.
     */
    public Observable<StudentInfo> getStudentInfo(final Map<String, String> options) {
        Observable<StudentInfo> remoteWorks = getAndSaveRemoteStudentInfo(options);
        if (!mStudentInfoCacheIsDitry) {
            Observable<StudentInfo> localWorks = getAndCacheLocalStudentInfo(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<StudentInfo, Boolean>() {
                        @Override
                        public Boolean call(StudentInfo studentInfo) {
                            return studentInfo != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<StudentInfo> getAndSaveRemoteStudentInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getStudentInfo(options)
                .doOnNext(new Action1<StudentInfo>() {
                    @Override
                    public void call(StudentInfo studentInfo) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(studentInfo);
                        mDataPreferencesHelper.setStudentInfo(options.get("studentId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mStudentInfoCacheIsDitry = false;
                    }
                });
    }

    private Observable<StudentInfo> getAndCacheLocalStudentInfo(Map<String, String> options) {
        return mDataPreferencesHelper.getStudentInfo(options.get("studentId"));

    }

    public void refreshRoomWorkInfo() {
        mRoomWorkInfoCacheIsDitry = true;
    }

    /**
     * The storage key is roomId and workId joined as text. For example, roomId "12" and workId "7"
     * give "127". A missing id adds the text "null", so roomId "12" with no workId gives "12null".
     */
    public Observable<GetRoomWorkInfoJson> getRoomWorkInfo(final Map<String, String> options) {
        Observable<GetRoomWorkInfoJson> remoteWorks = getAndSaveRemoteRoomWorkInfo(options);
        if (!mRoomWorkInfoCacheIsDitry) {
            Observable<GetRoomWorkInfoJson> localWorks = getAndCacheLocalRoomWorkInfo(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<GetRoomWorkInfoJson, Boolean>() {
                        @Override
                        public Boolean call(GetRoomWorkInfoJson getRoomWorkInfoJson) {
                            return getRoomWorkInfoJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<GetRoomWorkInfoJson> getAndSaveRemoteRoomWorkInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getRoomWorkInfo(options)
                .doOnNext(new Action1<GetRoomWorkInfoJson>() {
                    @Override
                    public void call(GetRoomWorkInfoJson getRoomWorkInfoJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(getRoomWorkInfoJson);
                        // This key must match the one built in getAndCacheLocalRoomWorkInfo for
                        // the stored-first read to find the saved response.
                        mDataPreferencesHelper.setRoomWorkInfo(options.get("roomId") + options.get("workId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mRoomWorkInfoCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetRoomWorkInfoJson> getAndCacheLocalRoomWorkInfo(Map<String, String> options) {
        return mDataPreferencesHelper.getRoomWorkInfo(options.get("roomId") + options.get("workId"));

    }

    public void refreshWorkReport() {
        mWorkReportCacheIsDitry = true;
    }

    /**
     * Uses the same roomId+workId key scheme as room work info, saved through setWorkReport as its
     * own entry.
     */
    public Observable<GetWorkReportJson> getWorkReport(final Map<String, String> options) {
        Observable<GetWorkReportJson> remoteWorks = getAndSaveRemoteWorkReport(options);
        if (!mWorkReportCacheIsDitry) {
            Observable<GetWorkReportJson> localWorks = getAndCacheLocalWorkReport(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<GetWorkReportJson, Boolean>() {
                        @Override
                        public Boolean call(GetWorkReportJson getWorkReportJson) {
                            return getWorkReportJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<GetWorkReportJson> getAndSaveRemoteWorkReport(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getWorkReport(options)
                .doOnNext(new Action1<GetWorkReportJson>() {
                    @Override
                    public void call(GetWorkReportJson getWorkReportJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(getWorkReportJson);
                        mDataPreferencesHelper.setWorkReport(options.get("roomId") + options.get("workId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mWorkReportCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetWorkReportJson> getAndCacheLocalWorkReport(Map<String, String> options) {
        return mDataPreferencesHelper.getWorkReport(options.get("roomId") + options.get("workId"));

    }

    public void refreshResultList() {
        mResultListCacheIsDitry = true;
    }

    /**
     * Uses the same roomId+workId key scheme, saved through setResultList; the result-list flag is
     * shared by all rooms and works.
     */
    public Observable<GetResultListJson> getResultList(final Map<String, String> options) {
        Observable<GetResultListJson> remoteWorks = getAndSaveRemoteResultList(options);
        if (!mResultListCacheIsDitry) {
            Observable<GetResultListJson> localWorks = getAndCacheLocalResultList(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<GetResultListJson, Boolean>() {
                        @Override
                        public Boolean call(GetResultListJson getResultListJson) {
                            return getResultListJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<GetResultListJson> getAndSaveRemoteResultList(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getResultList(options)
                .doOnNext(new Action1<GetResultListJson>() {
                    @Override
                    public void call(GetResultListJson getResultListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(getResultListJson);
                        mDataPreferencesHelper.setResultList(options.get("roomId") + options.get("workId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mResultListCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetResultListJson> getAndCacheLocalResultList(Map<String, String> options) {
        return mDataPreferencesHelper.getResultList(options.get("roomId") + options.get("workId"));

    }

    //教材作业信息
    public void refreshBookWorkInfo() {
        mBookWorkInfoCacheIsDitry = true;
    }

    /**
     * Uses the same roomId+workId key scheme as the other room work data, saved through
     * setBookWorkInfo.
     */
    public Observable<GetBookWorkInfoJson> getBookWorkInfo(final Map<String, String> options) {
        Observable<GetBookWorkInfoJson> remoteWorks = getAndSaveRemoteBookWorkInfo(options);
        if (!mBookWorkInfoCacheIsDitry) {
            Observable<GetBookWorkInfoJson> localWorks = getAndCacheLocalBookWorkInfo(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<GetBookWorkInfoJson, Boolean>() {
                        @Override
                        public Boolean call(GetBookWorkInfoJson getBookWorkInfoJson) {
                            return getBookWorkInfoJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<GetBookWorkInfoJson> getAndSaveRemoteBookWorkInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getBookWorkInfo(options)
                .doOnNext(new Action1<GetBookWorkInfoJson>() {
                    @Override
                    public void call(GetBookWorkInfoJson getBookWorkInfoJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(getBookWorkInfoJson);
                        mDataPreferencesHelper.setBookWorkInfo(options.get("roomId") + options.get("workId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mBookWorkInfoCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetBookWorkInfoJson> getAndCacheLocalBookWorkInfo(Map<String, String> options) {
        return mDataPreferencesHelper.getBookWorkInfo(options.get("roomId") + options.get("workId"));

    }

    /*
    加载练习信息
     */
    public Observable<LoadAnswerGson> loadAnswer(final Map<String, String> options) {
        // Always asks the server, and no stored copy is read. The body is read as UTF-8 text
        // before Gson parses it into LoadAnswerGson.
        return mTasksRemoteDataSource
                .LoadAnswer(options)
                .flatMap(new Func1<ResponseBody, Observable<LoadAnswerGson>>() {
                    @Override
                    public Observable<LoadAnswerGson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Only a key ending in lowercase answer with an array of objects is
                        // renamed, so "answer":[{ becomes "answer1":[{. "studentAnswer":[{ is
                        // untouched because the match is case-sensitive. If the read failed, the
                        // text is empty, Gson parses that to null, and null is emitted.
                        changjson = changjson.replace("answer\":[{", "answer1\":[{");
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        LoadAnswerGson loadAnswerGson = gson.fromJson(changjson, LoadAnswerGson.class);
                        return Observable.just(loadAnswerGson);
                    }
                });

    }

    //教材作业列表
    public void refreshBookWorkList() {
        mBookWorkListCacheIsDitry = true;
    }

    /**
     * Keyed by roomId alone; the flag is shared by all rooms.
     */
    public Observable<GetBookWorkListJson> getBookWorkList(final Map<String, String> options) {
        Observable<GetBookWorkListJson> remoteWorks = getAndSaveRemoteBookWorkList(options);
        if (!mBookWorkListCacheIsDitry) {
            Observable<GetBookWorkListJson> localWorks = getAndCacheLocalBookWorkList(options);
            remoteWorks = Observable.concat(localWorks, remoteWorks)
                    .filter(new Func1<GetBookWorkListJson, Boolean>() {
                        @Override
                        public Boolean call(GetBookWorkListJson getBookWorkListJson) {
                            return getBookWorkListJson != null;
                        }
                    })
                    .first();
        }
        return remoteWorks;
    }

    public Observable<GetBookWorkListJson> getAndSaveRemoteBookWorkList(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getBookWorkList(options)
                .doOnNext(new Action1<GetBookWorkListJson>() {
                    @Override
                    public void call(GetBookWorkListJson getBookWorkListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(getBookWorkListJson);
                        mDataPreferencesHelper.setBookWorkList(options.get("roomId"), adjson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mBookWorkListCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetBookWorkListJson> getAndCacheLocalBookWorkList(Map<String, String> options) {
        return mDataPreferencesHelper.getBookWorkList(options.get("roomId"));
    }

    //练习正确答案数目，和作答结果
    public void refreshResultInfo() {
        mResultInfoCacheIsDitry = true;
    }

    /**
     * Same stored-first pattern, keyed by roomId, workId and studentId together.
     */
    public Observable<GetResultInfoGson> getResultInfo(final Map<String, String> options) {
        Observable<GetResultInfoGson> remoteResultInfo = getAndSaveRemoteResultInfo(options);
        if (!mResultInfoCacheIsDitry) {
            Observable<GetResultInfoGson> localResultInfo = getAndCacheLocalResultInfo(options);
            remoteResultInfo = Observable.concat(localResultInfo, remoteResultInfo)
                    .filter(new Func1<GetResultInfoGson, Boolean>() {
                        @Override
                        public Boolean call(GetResultInfoGson getResultInfoGson) {
                            return getResultInfoGson != null;
                        }
                    })
                    .first();
        }
        return remoteResultInfo;
    }

    public Observable<GetResultInfoGson> getAndSaveRemoteResultInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getResultInfo(options)
                .flatMap(new Func1<ResponseBody, Observable<GetResultInfoGson>>() {
                    @Override
                    public Observable<GetResultInfoGson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A read failure leaves the text empty, and the steps below still run on
                        // it.
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{");
                        // the stored copy keeps "studentAnswer"; only the parsed copy renames it
                        String parsejson = changjson.replace("studentAnswer\":[{", "studentAnswer2\":[{");
                        // The key joins three ids as text. For example, "12", "7" and "3" give
                        // "1273".
                        mDataPreferencesHelper.setResultInfo(options.get("roomId") + options.get("workId") + options.get("studentId"), changjson);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        GetResultInfoGson getResultInfoGson = gson.fromJson(parsejson, GetResultInfoGson.class);
                        return Observable.just(getResultInfoGson);
                    }


                }).doOnNext(new Action1<GetResultInfoGson>() {
                    @Override
                    public void call(GetResultInfoGson getResultInfoGson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String json = gson.toJson(getResultInfoGson);
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        mResultInfoCacheIsDitry = false;
                    }
                });
    }

    private Observable<GetResultInfoGson> getAndCacheLocalResultInfo(Map<String, String> options) {
        return mDataPreferencesHelper.getResultInfo(options.get("roomId") + options.get("workId") + options.get("studentId"));

    }

    //提交作业
    public Observable<Status> submitWork(final Map<String, String> options) {
        // submitWork, createWork and activeCode send the options straight to the backend; no held
        // or stored copy is read.
        return mTasksRemoteDataSource.submitWork(options);
    }

    public Observable<Status> createWork(final Map<String, String> options) {
        return mTasksRemoteDataSource.createWork(options);
    }

    /**
     * 激活
     */
    public Observable<Status> activeCode(final Map<String, String> options) {
        return mTasksRemoteDataSource.activeCode(options);
    }


    //用户信息
    public Observable<UserInfo> getAndSaveRemoteUserInfo(final Map<String, String> options) {
        // Always asks the server for user info and passes each response on as received; no stored
        // copy is read, and mUserInfoCacheIsDitry plays no part here.
        return mTasksRemoteDataSource
                .getUserInfo(options)
                .doOnNext(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(userInfo);
                    }
                });
    }

    //修改个人信息
    public Observable<Status> commitUserInfo(final Map<String, String> options) {
        // commitUserInfo, resetPwd and bindPhone send the options straight to the backend and
        // return its Status unchanged.
        return mTasksRemoteDataSource.commitUserInfo(options);
    }

    //    修改密码
    public Observable<Status> resetPwd(final Map<String, String> options) {
        return mTasksRemoteDataSource.resetPwd(options);
    }

    //    绑定手机
    public Observable<Status> bindPhone(final Map<String, String> options) {
        return mTasksRemoteDataSource.bindPhone(options);
    }

    //修改头像
    public Observable<UserIcon> updateUserIcon(final @Part List<MultipartBody.Part> options) {
        // Sends the multipart parts exactly as the caller built them and passes each UserIcon
        // response on unchanged.
        return mTasksRemoteDataSource
                .updateUserIcon(options).doOnNext(new Action1<UserIcon>() {
                    @Override
                    public void call(UserIcon userIcon) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(userIcon);
                    }
                });
    }

    //消息列表
    public Observable<MessageJson> getAndSaveRemoteMessagelist(final Map<String, String> options) {
        // Always asks the server for messages; no stored copy is read.
        return mTasksRemoteDataSource
                .getMessageList(options)
                .doOnNext(new Action1<MessageJson>() {
                    @Override
                    public void call(MessageJson messageJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(messageJson);
                    }
                });
    }

    //注销登录
    public Observable<Status> logout(final Map<String, String> options) {
        // Only the held book list is emptied before the request. The held login, index and work
        // list, the stored data and the dirty flags are left as they are.
        if (mCachedBooks != null) {
            mCachedBooks.clear();
        }
        return mTasksRemoteDataSource.logout(options);
    }

    //回复通知
    public Observable<Status> replyInvitation(final Map<String, String> options) {
        return mTasksRemoteDataSource.replyInvitation(options);
    }

    //音频评测
    public void saveSpeakSentenceManager(SpeakSentenceManager ssm) {
        // The three spoken-sentence methods work on local storage only, and each closes the user
        // store right after its storage call.
        mTasksLocalDataSource.saveSpeakSentence(ssm);
        mTasksLocalDataSource.closeUserInfo();

    }

    public Observable<List<SpeakSentenceManager>> getSpeakSentenceManager(String userid, String bookid, String classid) {
        Observable<List<SpeakSentenceManager>> listObservable = mTasksLocalDataSource.getsaveSpeakSentence(userid, bookid, classid);
        mTasksLocalDataSource.closeUserInfo();
        return listObservable;
    }

    public void updateSpeakSentenceManager(float totalscore, String wordScore, String userid, String bookid, int position, String classid) {
        // Sets totalscore and wordScore on the entry found by userid, bookid, classid and
        // position.
        mTasksLocalDataSource.updateSpeakSentence(totalscore, wordScore, userid, bookid, position, classid);
        mTasksLocalDataSource.closeUserInfo();
    }

    /*加载我的推荐作业*/
    public Observable<RecommendWorkJson> loadRecommenderWork(final Map<String, String> options) {
        // Always asks the server and reads the body as UTF-8 text before parsing it into
        // RecommendWorkJson.
        return mTasksRemoteDataSource
                .getRecommenderWork(options)
                .flatMap(new Func1<ResponseBody, Observable<RecommendWorkJson>>() {
                    @Override
                    public Observable<RecommendWorkJson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Only a content key whose value is an array of arrays is renamed, so
                        // "content":[["a"]] becomes "content2":[["a"]] while "content":[{ is
                        // untouched. A failed read leaves empty text, which Gson parses to null.
                        changjson = changjson.replace("content\":[[", "content2\":[[");
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        RecommendWorkJson recommendWorkJson = gson.fromJson(changjson, RecommendWorkJson.class);
                        return Observable.just(recommendWorkJson);
                    }
                })
                .doOnNext(new Action1<RecommendWorkJson>() {
                    @Override
                    public void call(RecommendWorkJson recommendWorkJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String json = gson.toJson(recommendWorkJson);
                    }
                });


    }

    public Observable<UserIcon> uploadWorkImage(final @Part List<MultipartBody.Part> options) {
        // Uploads the caller's multipart parts and passes each UserIcon response on unchanged.
        return mTasksRemoteDataSource
                .uploadWorkImage(options).doOnNext(new Action1<UserIcon>() {
                @Override
                public void call(UserIcon userIcon) {
                    Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                    String adjson = gson.toJson(userIcon);
                }
            });
    }

    /**
     * Sends the options straight to the backend.
     */
    public Observable<Status> commitScore(final Map<String, String> options) {
        return mTasksRemoteDataSource.commitScore(options);
    }


    /*学练计划:获取所有学练计划*/
    public Observable<ProjectListJson> getAndSaveRemoteProjectList(final Map<String, String> options) {
        // The project list and project info both always ask the server; no stored copy is read.
        return mTasksRemoteDataSource.getProjectList(options)
                .doOnNext(new Action1<ProjectListJson>() {
                    @Override
                    public void call(ProjectListJson projectListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(projectListJson);
                    }
                });


    }

    /*学练计划:获取学练计划详情*/
    public Observable<ProjectInfo> getAndSaveRemoteProjectInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource.getProjectInfo(options)
                .doOnNext(new Action1<ProjectInfo>() {
                    @Override
                    public void call(ProjectInfo projectInfo) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(projectInfo);
                    }
                });


    }

    /*删除消息*/
    public Observable<Status> deleteMsg(final Map<String, String> options) {
        // Sends the options straight to the backend.
        return mTasksRemoteDataSource.deleteMsg(options);
    }

    /*检查版本更新*/
    public Observable<VersionInfo> getVersionInfo() {
        // Downloads the file named "calmera.json" from the version source, turns the body into
        // text with FileUtil.getFileInfo and parses it into VersionInfo. No dirty flag or stored
        // copy is involved.
        return mVersionRemoteDataSource.downloadVersion("calmera.json")
                .flatMap(new Func1<ResponseBody, Observable<VersionInfo>>() {
                    @Override
                    public Observable<VersionInfo> call(ResponseBody responseBody) {
                        String fileinfo = FileUtil.getFileInfo(responseBody);
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        VersionInfo versionInfo = gson.fromJson(fileinfo, VersionInfo.class);
                        return Observable.just(versionInfo);
                    }
                });
    }

    /*已发送信件列表*/
    public Observable<SentLetterListJson> getAndSaveRemoteSentLetterlist(final Map<String, String> options) {
        // The sent-letter, available-letter and letter-info reads all go to the server each time,
        // with no stored-first read.
        return mTasksRemoteDataSource
                .getSentLetterList(options)
                .doOnNext(new Action1<SentLetterListJson>() {
                    @Override
                    public void call(SentLetterListJson sentLetterListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(sentLetterListJson);
                    }
                });
    }

    /*获取可写信列表*/
    public Observable<AvailableLetterListJson> getAndSaveRemoteAvailableLetterlist(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getAvailableLetterList(options)
                .doOnNext(new Action1<AvailableLetterListJson>() {
                    @Override
                    public void call(AvailableLetterListJson availableLetterListJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(availableLetterListJson);
                    }
                });
    }

    /*获取信件信息*/
    public Observable<LetterInfo> getAndSaveRemoteLetterInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource
                .getLetterInfo(options)
                .doOnNext(new Action1<LetterInfo>() {
                    @Override
                    public void call(LetterInfo letterInfo) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(letterInfo);
                    }
                });
    }

    /*发送信件*/
    public Observable<Status> sendLetter(final Map<String, String> options) {
        // sendLetter and the flash card, schedule, check-in and question-set list calls below
        // return the backend Observable unchanged.
        return mTasksRemoteDataSource.sendLetter(options);
    }

    /*获取卡片列表*/
    public Observable<FlashCardJson> getAndSaveRemoteFlashCardInfo(final Map<String, String> options) {
        return mTasksRemoteDataSource.getFlashCardList(options);
    }

    /*获取日程*/
    public Observable<ScheduleInfo> getAndSaveRemoteCourseShcedule(final Map<String, String> options) {
        return mTasksRemoteDataSource.getCourseSchedule(options);
    }


    /*获取打卡记录*/
    public Observable<CalendarInfo> getAndSaveRemoteCheckInRecordList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getCheckInRecordList(options);
    }

    /*主题测评题库列表*/
    public Observable<AssessmentQuestionListJson> getAndSaveRemoteAssessmentQuestionSetList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getAssessmentQuestionSetList(options);
    }

    /*题库信息*/
    public Observable<PaperCreateInfoJson> getAndSaveRemoteAssessmentQuestionSetInfo(final Map<String, String> options) {
        // The body is read as UTF-8 text, and any key ending in Choice with an array of objects
        // gains a 1 before Gson parses it into PaperCreateInfoJson. A failed read leaves empty
        // text, which Gson parses to null.
        return mTasksRemoteDataSource
                .getAssessmentQuestionSetInfo(options)
                .flatMap(new Func1<ResponseBody, Observable<PaperCreateInfoJson>>() {
                    @Override
                    public Observable<PaperCreateInfoJson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{");
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        PaperCreateInfoJson paperCreateInfoJson = gson.fromJson(changjson, PaperCreateInfoJson.class);
                        return Observable.just(paperCreateInfoJson);
                    }
                })
                .doOnNext(new Action1<PaperCreateInfoJson>() {
                    @Override
                    public void call(PaperCreateInfoJson paperCreateInfoJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(paperCreateInfoJson);
                    }
                });
    }

    /**
     * The paper list and paper creation calls send the options straight to the backend.
     */
    public Observable<AssessmentPaperListJson> getAndSaveRemoteAssessmentPaperList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getAssessmentPaperList(options);
    }

    public Observable<CreateAssessmentPaperResult> createAssessmentPaper(final Map<String, String> options) {
        return mTasksRemoteDataSource.createAssessmentPaper(options);
    }

    public Observable<AssessmentPaperInfoJson> getAndSaveRemoteAssessmentPaperInfo(final Map<String, String> options) {
        // Uses the same Choice to Choice1 rewrite as the question-set info before parsing into
        // AssessmentPaperInfoJson; nothing is stored.
        return mTasksRemoteDataSource
                .getAssessmentPaperInfo(options)
                .flatMap(new Func1<ResponseBody, Observable<AssessmentPaperInfoJson>>() {
                    @Override
                    public Observable<AssessmentPaperInfoJson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{");
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        AssessmentPaperInfoJson assessmentPaperInfoJson = gson.fromJson(changjson, AssessmentPaperInfoJson.class);
                        return Observable.just(assessmentPaperInfoJson);
                    }
                })
                .doOnNext(new Action1<AssessmentPaperInfoJson>() {
                    @Override
                    public void call(AssessmentPaperInfoJson assessmentPaperInfoJson) {
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        String adjson = gson.toJson(assessmentPaperInfoJson);
                    }
                });
    }

    /**
     * The assessment list, creation and result-list calls send the options straight to the
     * backend.
     */
    public Observable<AssessmentListJson> getAssessmentList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getAssessmentList(options);

    }

    public Observable<CreateAssessmentJson> createAssessment(final Map<String, String> options) {
        return mTasksRemoteDataSource.createAssessment(options);

    }

    public Observable<AssessmentResultListJson> getAssessmentResultList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getAssessmentResultList(options);

    }

    public Observable<AssessmentResultInfo> getAssessmentResultInfo(final Map<String, String> options) {
        // Applies the same three rewrites as getAndSaveHomeworkDetail: Choice to Choice1,
        // studentAnswer to studentAnswer2, and removal of escaped line breaks. Nothing is stored,
        // and a read failure leaves empty text instead of raising an error.
        return mTasksRemoteDataSource
                .getAssessmentResultInfo(options)
                .flatMap(new Func1<ResponseBody, Observable<AssessmentResultInfo>>() {
                    @Override
                    public Observable<AssessmentResultInfo> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{");
                        changjson = changjson.replace("studentAnswer\":[{", "studentAnswer2\":[{").replace("\\r\\n","");

                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        AssessmentResultInfo assessmentResultInfo = gson.fromJson(changjson, AssessmentResultInfo.class);
                        return Observable.just(assessmentResultInfo);
                    }
                });

    }

    /**
     * Sends the options straight to the backend.
     */
    public Observable<StudentAssessmentListJson> getStudentAssessmentList(final Map<String, String> options) {
        return mTasksRemoteDataSource.getStudentAssessmentList(options);

    }

    public Observable<MyAssessmentInfoJson> loadMyAssessment(final Map<String, String> options) {
        // Uses the same three rewrites as getAssessmentResultInfo before parsing into
        // MyAssessmentInfoJson. A read failure leaves empty text, which Gson parses to null.
        return mTasksRemoteDataSource
                .loadMyAssessment(options)
                .flatMap(new Func1<ResponseBody, Observable<MyAssessmentInfoJson>>() {
                    @Override
                    public Observable<MyAssessmentInfoJson> call(ResponseBody body) {
                        String changjson = "";
                        try {
                            changjson = Okio.buffer(body.source()).readString(Charset.forName("utf-8"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changjson = changjson.replace("Choice\":[{", "Choice1\":[{");
                        changjson = changjson.replace("studentAnswer\":[{", "studentAnswer2\":[{").replace("\\r\\n","");

                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create()).create();
                        MyAssessmentInfoJson myAssessmentInfoJson = gson.fromJson(changjson, MyAssessmentInfoJson.class);
                        return Observable.just(myAssessmentInfoJson);
                    }
                });

    }

    /**
     * Assessment submission, report and paper deletion all send the options straight to the
     * backend, with nothing held or stored.
     */
    public Observable<Status> submitAssessment(final Map<String, String> options) {

        return mTasksRemoteDataSource
                .submitAssessment(options);
    }

    public Observable<AssessmentReportJson> getAssessmentReport(final Map<String, String> options) {
        return mTasksRemoteDataSource.getAssessmentReport(options);
    }

    public Observable<Status> deleteAssessmentPaper(final Map<String, String> options) {
        return mTasksRemoteDataSource.deleteAssessmentPaper(options);
    }
}
