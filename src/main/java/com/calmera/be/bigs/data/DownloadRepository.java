/*
 * Thin layer over DownloadDataSource that passes APK download requests through and returns the
 * source's Observable of the raw response body unchanged.
 */
package com.calmera.be.bigs.data;

import com.calmera.be.bigs.data.remote.DownloadDataSource;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 功能描述:下载更新的信息
 *
 */
public class DownloadRepository {
    private DownloadDataSource mDwonloadDataSource;

    public DownloadRepository(DownloadDataSource dwonloadDataSource) {
        this.mDwonloadDataSource = dwonloadDataSource;
    }

    public Observable<ResponseBody> downloadApk(String url){
        return mDwonloadDataSource.downloadApk(url);
    }
}
