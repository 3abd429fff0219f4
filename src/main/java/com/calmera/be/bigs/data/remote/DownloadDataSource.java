/*
 * Declares a Retrofit endpoint that streams a file by URL, and builds clients whose response
 * bodies report download progress. newBigVersion puts a Gson converter, a logging interceptor and
 * a progress network interceptor into an OkHttpClient, then wraps it in Retrofit with an RxJava
 * call adapter. When the subscriber reads the body, each read goes through ProgressResponseBody's
 * forwarding source, which keeps a running total and passes it to the listener. Progress therefore
 * moves only as fast as the caller reads the stream.
 */
package com.calmera.be.bigs.data.remote;

import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.downloadUtils.DownloadProgressListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Downloads big files (apk, lesson and flash card zips) and reports their progress.
 */
public interface DownloadDataSource {

    /**
     * Downloads a file, relative to the creator's base URL unless absolute. The body is streamed.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String fileUrl);

    /**
     * Each call builds a new client whose responses report their reading to the given listener.
     */
    class DownloadCreator {
        public static DownloadDataSource newBigVersion(final DownloadProgressListener listener,
                                                       String baseUrl) {
            // Only non-ResponseBody results would pass through this Gson; Retrofit's built-in
            // converter returns downloadApk's ResponseBody as it is.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            // BASIC logs request and response lines but not bodies, so the logger does not read
            // the stream.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC);

            // A network interceptor sees the body as it comes off the wire, so progress follows
            // the bytes actually read.
            Interceptor progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    // The body is wrapped here, not read, so nothing is counted until the
                    // subscriber reads it.
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();
                }
            };

            // OkHttp's read timeout limits each wait for data, not the whole transfer, so a long
            // download goes on as long as bytes keep arriving.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(progressInterceptor)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.serverUrl(baseUrl))
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            return retrofit.create(DownloadDataSource.class);
        }

        /**
         * Passes the body through and tells the listener the running total after each read.
         */
        private static class ProgressResponseBody extends ResponseBody {
            private final ResponseBody mResponseBody;
            private final DownloadProgressListener mListener;
            private BufferedSource mBufferedSource;

            ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener listener) {
                mResponseBody = responseBody;
                mListener = listener;
            }

            @Override
            public MediaType contentType() {
                return mResponseBody.contentType();
            }

            @Override
            public long contentLength() {
                return mResponseBody.contentLength();
            }

            @Override
            public BufferedSource source() {
                // The wrapper is created once and returned on every later call, so there is a
                // single totalBytesRead; a new wrapper on each call would start the count again at
                // 0.
                if (mBufferedSource == null) {
                    mBufferedSource = Okio.buffer(new ForwardingSource(mResponseBody.source()) {
                        long totalBytesRead = 0L;

                        @Override
                        public long read(Buffer sink, long byteCount) throws IOException {
                            long bytesRead = super.read(sink, byteCount);
                            // -1 marks the end of the body.
                            totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                            // contentLength() is -1 when the server sends no length. Example:
                            // reads of 8192, then 4000, then -1 report (8192, false), (12192,
                            // false), (12192, true), so the last call repeats the total with the
                            // done flag set.
                            mListener.update(totalBytesRead, mResponseBody.contentLength(),
                                    bytesRead == -1);
                            // The -1 is returned unchanged, so the buffered source above still
                            // sees the end of the stream.
                            return bytesRead;
                        }
                    });
                }
                return mBufferedSource;
            }
        }
    }
}
