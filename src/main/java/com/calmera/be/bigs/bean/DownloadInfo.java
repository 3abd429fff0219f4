package com.calmera.be.bigs.bean;

/**
 * Progress of a running download, in bytes and as a whole percentage (0-100).
 */
public class DownloadInfo {
    private long totalFileSize;
    private long currentFileSize;
    private int progress;

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
