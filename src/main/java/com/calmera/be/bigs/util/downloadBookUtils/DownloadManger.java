/*
 * Runs url-keyed downloads on a fixed three-thread pool. State lives in three maps guarded by the
 * manager's monitor: mDatas holds the registered DownloadData, mCallbacks their listeners and
 * mTasks the live Task. start queues a Task. pause, cancel and restart only set that task's
 * stopMode and cancel its OkHttp call, and finishTask acts on the mode once run returns.
 * setOnDownloadCallback has to come first, because start ignores a url that is not registered.
 */
package com.calmera.be.bigs.util.downloadBookUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calmera.be.bigs.util.downloadBookUtils.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 书籍下载管理: downloads registered with setOnDownloadCallback, keyed by url, on background
 * threads. A download is written to path + name + ".temp" and renamed to path + name when done;
 * pause keeps the ".temp", and resume continues it with an HTTP Range request. Callbacks run on
 * the main thread.
 */
public class DownloadManger {

    private static final int THREADS = 3;
    /**
     * This is the minimum number of ms between onProgress posts in the copy loop, so a fast stream
     * posts about five updates a second instead of one per 8 KB read.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private static DownloadManger sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(THREADS);
    private final Map<String, DownloadData> mDatas = new HashMap<>();
    private final Map<String, DownloadCallback> mCallbacks = new HashMap<>();
    /**
     * A url has an entry here from start until finishTask. While the entry exists, start ignores a
     * second request for the same url.
     */
    private final Map<String, Task> mTasks = new HashMap<>();

    public static synchronized DownloadManger getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManger();
        }
        return sInstance;
    }

    private DownloadManger() {
    }

    /**
     * Registers data (by its url) and the callback for its events, replacing an earlier callback.
     */
    public synchronized void setOnDownloadCallback(DownloadData data, DownloadCallback callback) {
        mDatas.put(data.getUrl(), data);
        mCallbacks.put(data.getUrl(), callback);
    }

    /**
     * Queues the download of a registered url; nothing happens when it is unknown or already
     * running.
     */
    public synchronized void start(String url) {
        DownloadData data = mDatas.get(url);
        if (data == null || mTasks.containsKey(url)) {
            return;
        }
        Task task = new Task(data);
        mTasks.put(url, task);
        // onWait is posted before execute, so it reaches the main-thread queue ahead of any
        // onStart the worker posts.
        post(url, new Event() {
            @Override
            public void send(DownloadCallback callback) {
                callback.onWait();
            }
        });
        mExecutor.execute(task);
    }

    public synchronized void pause(String url) {
        Task task = mTasks.get(url);
        if (task != null) {
            task.stop(Task.PAUSE);
        }
    }

    /**
     * Continues a paused download from the bytes already saved.
     */
    public void resume(String url) {
        // Resume keeps no state of its own: the ".temp" file left by a pause makes download send a
        // Range header from that file's length.
        start(url);
    }

    /**
     * Stops the download and deletes what was saved of it.
     */
    public synchronized void cancel(String url) {
        Task task = mTasks.get(url);
        if (task != null) {
            // While a task is live, deleting the file and posting onCancel are left to finishTask,
            // after the worker has stopped writing to the file.
            task.stop(Task.CANCEL);
        } else if (mDatas.containsKey(url)) {
            // With no live task, the download was paused or never started, so the temp file is
            // removed and onCancel is posted at once.
            deleteTemp(mDatas.get(url));
            post(url, new Event() {
                @Override
                public void send(DownloadCallback callback) {
                    callback.onCancel();
                }
            });
        }
    }

    /**
     * Drops what was saved and downloads again from the start.
     */
    public synchronized void restart(String url) {
        Task task = mTasks.get(url);
        if (task != null) {
            // finishTask later deletes the temp file and calls start, after the old task has left
            // mTasks, so start accepts the url again.
            task.stop(Task.RESTART);
        } else if (mDatas.containsKey(url)) {
            deleteTemp(mDatas.get(url));
            start(url);
        }
    }

    public synchronized DownloadData getCurrentData(String url) {
        return mDatas.get(url);
    }

    private static File getTemp(DownloadData data) {
        return new File(data.getPath(), data.getName() + ".temp");
    }

    private static void deleteTemp(DownloadData data) {
        getTemp(data).delete();
        // This keeps the known total but sets current to 0, so the percentage becomes 0.
        data.setProgress(0, data.getTotalLength());
    }

    private interface Event {
        void send(DownloadCallback callback);
    }

    private void post(final String url, final Event event) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadCallback callback;
                // The callback is looked up when the event is delivered, not when it is posted, so
                // a listener that replaced the old one in the meantime receives the event. A url
                // with no callback drops the event.
                synchronized (DownloadManger.this) {
                    callback = mCallbacks.get(url);
                }
                if (callback != null) {
                    event.send(callback);
                }
            }
        });
    }

    /**
     * Ends a task: its entry goes, then a stop request is acted on.
     */
    private void finishTask(Task task) {
        String url = task.data.getUrl();
        int stopMode;
        synchronized (this) {
            // The identity check removes only this task's entry, never a different Task registered
            // under the same url.
            if (mTasks.get(url) == task) {
                mTasks.remove(url);
            }
            // stopMode is read under the lock once the entry is gone. A stop that arrived earlier
            // is handled here, and a later pause or cancel finds no task and takes its own no-task
            // path.
            stopMode = task.stopMode;
        }
        switch (stopMode) {
            case Task.PAUSE:
                post(url, new Event() {
                    @Override
                    public void send(DownloadCallback callback) {
                        callback.onPause();
                    }
                });
                break;
            case Task.CANCEL:
                deleteTemp(task.data);
                post(url, new Event() {
                    @Override
                    public void send(DownloadCallback callback) {
                        callback.onCancel();
                    }
                });
                break;
            case Task.RESTART:
                deleteTemp(task.data);
                // start runs after the entry is removed, so it accepts the url, and the new Task
                // finds no temp file and begins at byte 0.
                start(url);
                break;
            // RUN means the download either finished or failed, and run or download has already
            // posted onFinish or onError.
            default:
                break;
        }
    }

    private class Task implements Runnable {
        static final int RUN = 0;
        static final int PAUSE = 1;
        static final int CANCEL = 2;
        static final int RESTART = 3;

        final DownloadData data;
        /**
         * stopMode is written by stop on the caller's thread and polled by the worker between
         * reads, so it must be volatile.
         */
        volatile int stopMode = RUN;
        private volatile Call call;

        Task(DownloadData data) {
            this.data = data;
        }

        /**
         * Cancelling the Call makes a blocked execute or read throw an IOException. run stays
         * silent about it because stopMode is no longer RUN.
         */
        void stop(int mode) {
            stopMode = mode;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @Override
        public void run() {
            final String url = data.getUrl();
            try {
                // A task stopped while still waiting in the queue skips the download and goes
                // straight to finishTask.
                if (stopMode == RUN) {
                    download(url);
                }
            } catch (final IOException | RuntimeException e) {
                // onError is only posted for failures nobody asked for. Exceptions caused by
                // stop's call cancellation are not reported.
                if (stopMode == RUN) {
                    e.printStackTrace();
                    post(url, new Event() {
                        @Override
                        public void send(DownloadCallback callback) {
                            callback.onError(e.toString());
                        }
                    });
                }
            }
            finishTask(this);
        }

        private void download(final String url) throws IOException {
            File dir = new File(data.getPath());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File temp = getTemp(data);
            long done = temp.exists() ? temp.length() : 0;

            Request.Builder builder = new Request.Builder().url(url);
            if (done > 0) {
                builder.header("Range", "bytes=" + done + "-");
            }
            call = mClient.newCall(builder.build());
            // call is stored before this check, and stop sets stopMode before it reads call. So a
            // stop either cancels this call or is seen here, and no request outlives it.
            if (stopMode != RUN) {
                return;
            }
            Response response = call.execute();
            ResponseBody body = response.body();
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                // 206 continues the saved part; a plain 200 sends the whole file again.
                boolean append = response.code() == HttpURLConnection.HTTP_PARTIAL;
                if (!append) {
                    // For example, the temp file holds 500 bytes but the server answers 200: done
                    // resets to 0 and the file is opened without append, so it is overwritten.
                    done = 0;
                }
                long length = body.contentLength();
                // Example: with 500 bytes saved, a 206 answer with Content-Length 1500 gives a
                // total of 2000 and a starting percentage of 25. An unknown length gives -1.
                final long total = length < 0 ? -1 : done + length;
                data.setProgress(done, total);
                sendProgress(url, true);

                InputStream is = body.byteStream();
                OutputStream os = new FileOutputStream(temp, append);
                try {
                    byte[] buffer = new byte[8192];
                    long last = System.currentTimeMillis();
                    int len;
                    // stopMode is checked before each read, so a pause takes effect within one
                    // buffer, and the bytes already written stay in the temp file for resume.
                    while (stopMode == RUN && (len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                        done += len;
                        data.setProgress(done, total);
                        long now = System.currentTimeMillis();
                        if (now - last >= PROGRESS_INTERVAL) {
                            last = now;
                            sendProgress(url, false);
                        }
                    }
                    os.flush();
                } finally {
                    os.close();
                }
            } finally {
                body.close();
            }
            // A stopped download returns without renaming, which leaves the temp file for
            // finishTask to keep (pause) or delete (cancel, restart).
            if (stopMode != RUN) {
                return;
            }
            // Setting total to done makes the last update show 100 percent even when the content
            // length was unknown.
            data.setProgress(done, done);
            sendProgress(url, false);

            final File file = new File(data.getPath(), data.getName());
            // Removing an existing file of the final name first means renameTo does not meet a
            // file already there.
            if (file.exists()) {
                file.delete();
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp);
            }
            post(url, new Event() {
                @Override
                public void send(DownloadCallback callback) {
                    callback.onFinish(file, data);
                }
            });
        }

        private void sendProgress(String url, final boolean start) {
            // The values are copied on the worker thread, so the posted event reports progress as
            // of now, not whatever data holds when the main thread runs it.
            final long current = data.getCurrentLength();
            final long total = data.getTotalLength();
            final float percentage = data.getPercentage();
            post(url, new Event() {
                @Override
                public void send(DownloadCallback callback) {
                    if (start) {
                        callback.onStart(current, total, percentage);
                    } else {
                        callback.onProgress(current, total, percentage);
                    }
                }
            });
        }
    }
}
