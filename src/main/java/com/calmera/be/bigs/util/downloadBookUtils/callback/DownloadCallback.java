package com.calmera.be.bigs.util.downloadBookUtils.callback;

import com.calmera.be.bigs.util.downloadBookUtils.DownloadData;

import java.io.File;

/**
 * Events of one DownloadManger download, delivered on the main thread. Sizes are in bytes and
 * progress in percent (0-100).
 */
public interface DownloadCallback {

    void onStart(long currentSize, long totalSize, float progress);

    void onProgress(long currentSize, long totalSize, float progress);

    void onPause();

    void onCancel();

    void onFinish(File file, DownloadData data);

    /**
     * Queued, waiting for a free download thread.
     */
    void onWait();

    void onError(String errorInfo);
}
