package com.calmera.be.bigs.util.downloadUtils;

/**
 * Told about each chunk of a download as it is read. It is called on the thread that reads the
 * response body, not on the main thread.
 */
public interface DownloadProgressListener {
    /**
     * @param bytesRead     bytes read so far
     * @param contentLength the body's length, or -1 if the server did not send one
     * @param done          true once the body has been read to its end
     */
    void update(long bytesRead, long contentLength, boolean done);
}
