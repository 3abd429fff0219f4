package com.calmera.be.bigs.util.downloadBookUtils;

/**
 * One download of DownloadManger: url saved as path + name under a display title, with its
 * progress.
 */
public class DownloadData {

    private String url;
    private String path;
    private String name;
    private String title;
    private long currentLength;
    /**
     * -1 while unknown.
     */
    private long totalLength = -1;
    private float percentage;

    /**
     * @param path folder the file goes to, ending in "/"
     */
    public DownloadData(String url, String path, String name, String title) {
        this.url = url;
        this.path = path;
        this.name = name;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Percent done, 0-100.
     */
    public float getPercentage() {
        return percentage;
    }

    public long getTotalLength() {
        return totalLength;
    }

    String getUrl() {
        return url;
    }

    String getPath() {
        return path;
    }

    String getName() {
        return name;
    }

    long getCurrentLength() {
        return currentLength;
    }

    void setProgress(long currentLength, long totalLength) {
        this.currentLength = currentLength;
        this.totalLength = totalLength;
        this.percentage = totalLength > 0 ? currentLength * 100f / totalLength : 0;
    }
}
