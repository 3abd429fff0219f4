/*
 * Declares two Retrofit GET endpoints on the resource server, one that streams a raw file and one
 * that parses a video description through Gson, plus a creator that connects them to an OkHttp
 * client. ResCreator builds a new Gson, logging interceptor, client and Retrofit on every call, so
 * a caller that wants to reuse one client must keep the instance it gets back.
 */
package com.calmera.be.bigs.data.remote;

import com.calmera.be.bigs.bean.VideoJson;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Lesson resources (files and video descriptions) on the resource server. Paths are relative to
 * {@link Constant#RemoteUrl}.
 */
public interface ResourceRemoteDataSource {

    /**
     * Downloads a file. The body is streamed, not buffered in memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Fetches a video description JSON.
     */
    @GET
    Observable<VideoJson> getVideoContent(@Url String fileUrl);

    /**
     * Builds a new client each call, like TasksRemoteDataSource.ApiCreator.
     */
    class ResCreator {
        public static ResourceRemoteDataSource newBigResource() {
            // getVideoContent's VideoJson result goes through this Gson; downloadFile's
            // ResponseBody does not.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC);

            // This client has no progress interceptor, unlike DownloadDataSource. The 5-second
            // read timeout limits each wait for data, not the whole download.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .build();
            // Retrofit throws if the base URL from Constant.serverUrl does not end in '/'; a full
            // URL passed to @Url replaces the base.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.serverUrl(Constant.RemoteUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            return retrofit.create(ResourceRemoteDataSource.class);
        }
    }
}
