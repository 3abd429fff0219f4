/*
 * Bound service that gives clients download control through a DownloadBinder, which forwards
 * start, pause, resume, cancel and restart requests for a URL to the DownloadManger singleton.
 * Download events come back through a DownloadCallback registered for each DownloadData and are
 * relayed to the one OnProgressUpdateListener held by the service, and the finish path also
 * deletes the book's .temp file. A client binds, casts the returned binder, sets the listener and
 * then calls startDownload, since the relaying callbacks use the listener without a null check.
 */
package com.calmera.be.bigs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.util.downloadBookUtils.DownloadData;
import com.calmera.be.bigs.util.downloadBookUtils.DownloadManger;
import com.calmera.be.bigs.util.downloadBookUtils.callback.DownloadCallback;

import java.io.File;

/**
 * 用于下载的service
 */

public class DownloadService extends Service {

    /**
     * Set to the service itself in onCreate; every DownloadManger lookup in the binder goes
     * through it, so binder calls rely on onCreate having run.
     */
    private Context mContext;
    /**
     * One binder per service instance, handed to every client by onBind.
     */
    private DownloadBinder mBinder = new DownloadBinder();
    /**
     * Shared by all downloads; the callbacks read this field when an event fires, so setting a new
     * listener also redirects events of downloads already running.
     */
    private OnProgressUpdateListener mListener;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class DownloadBinder extends Binder{
        //开始下载
        public void startDownload(final String path, final String name, String url, final int notifyId, final DownloadData data){
            // The callback is registered before start(url) is called, so events from the very
            // start of the download already reach it.
            DownloadManger.getInstance(mContext).setOnDownloadCallback(data, new DownloadCallback() {
                @Override
                public void onStart(long currentSize, long totalSize, float progress) {

                }

                @Override
                public void onProgress(long currentSize, long totalSize, float progress) {
                    mListener.onProgressUpdate();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFinish(File file, DownloadData data) {
                    // Built by plain string concatenation, so path must end with a separator: path
                    // "/books/" and name "b1" give "/books/b1.temp".
                    File bookFile = new File(path+name+".temp");
                    if(bookFile.exists()) {
                        bookFile.delete();
                    }
                    mListener.onFinish(data, file);
                }

                @Override
                public void onWait() {

                }

                @Override
                public void onError(String errorInfo) {
                    //发生错误
                    mListener.onError(data);
                    System.out.println(errorInfo);
                    // The toast uses the application context rather than mContext and names the
                    // failed title taken from data.
                    Toast.makeText(BigApplication.getApplication(), "网络错误"+data.getTitle()+"下载失败", Toast.LENGTH_SHORT).show();
                }
            });
            DownloadManger.getInstance(mContext).start(url);
        }
        //暂停下载
        public void pauseDownload(String url){
            DownloadManger.getInstance(mContext).pause(url);
        }
        //继续下载
        public void resumeDownload(String url){
            DownloadManger.getInstance(mContext).resume(url);
        }
        //取消下载
        public void cancelDownload(String url){
            DownloadManger.getInstance(mContext).cancel(url);
        }
        //重新下载
        public void restartDownload(String url){
            DownloadManger.getInstance(mContext).restart(url);
        }

        /**
         * Returns -1 when the manager holds no current data for url.
         */
        public float getProgress(String url){
            if (DownloadManger.getInstance(mContext).getCurrentData(url) != null){
                return DownloadManger.getInstance(mContext).getCurrentData(url).getPercentage();
            }

            return -1;
        }

        /**
         * Uses the same -1 result as getProgress, here for the total length.
         */
        public long getMax(String url){
            if (DownloadManger.getInstance(mContext).getCurrentData(url) != null){
                return DownloadManger.getInstance(mContext).getCurrentData(url).getTotalLength();
            }
            return -1;
        }

        public void setOnProgressUpdateListener(OnProgressUpdateListener listener){
            mListener = listener;
        }
    }

    //定义接口 更新adapter中进度条
    public interface OnProgressUpdateListener{
        /**
         * Carries no values; getProgress and getMax return the current numbers for a URL.
         */
        void onProgressUpdate();
        void onError(DownloadData data);
        void onFinish(DownloadData data, File file);
    }
}
