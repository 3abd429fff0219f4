// Stand-in for the speech-scoring SDK's SkEgnManager. The scoring cloud is not rebuilt: the
// engine records the answer through AudioRecoderUtils to <external storage>/calmera/record/record.wav
// (raw 16 kHz mono 16-bit PCM, the format SpeakFragment plays back) and scores it locally from the
// recording's voiced length against the reference text and from its loudness.
package com.tt;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.tt.widget.audiodialog.AudioRecoderUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The speech evaluation engine. Status and result messages go to the handlers the callers give.
 */
public class SkEgnManager {

    /** Engine status messages (SpeakFragment.STATUS_*). */
    private static final int STATUS_START_CREATE_ENGINE = 100;
    private static final int STATUS_CREATE_ENGINE_SUCCESS = 101;
    private static final int STATUS_ENGINE_ALREADY_EXISTS = 103;
    /** A result message; obj is the JSON string. */
    private static final int MSG_RESULT = 1;

    private static final String TAG = "SkEgnManager";
    /** 20 ms of 16 kHz samples. */
    private static final int FRAME_SAMPLES = AudioRecoderUtils.SAMPLE_RATE / 50;
    private static final int FRAME_MS = 20;
    /** Frames at or above this level count as speech (about -40 dB of full scale). */
    private static final double VOICED_DB = 50;
    /** Voiced time expected for each word of the reference text. */
    private static final int MS_PER_WORD = 400;

    private static SkEgnManager sInstance;

    private boolean engineCreated;
    private AudioRecoderUtils recorder;
    private String coreType;
    private String refText;
    private Handler resultHandler;

    private SkEgnManager() {
    }

    /**
     * The context is not needed by the local engine.
     */
    public static synchronized SkEgnManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SkEgnManager();
        }
        return sInstance;
    }

    /**
     * Creates the engine; the handler gets 100, then 101, or 103 when it was already created.
     */
    public synchronized void initEngine(String serverType, Handler handler) {
        handler.sendEmptyMessage(STATUS_START_CREATE_ENGINE);
        if (engineCreated) {
            handler.sendEmptyMessage(STATUS_ENGINE_ALREADY_EXISTS);
        } else {
            engineCreated = true;
            handler.sendEmptyMessage(STATUS_CREATE_ENGINE_SUCCESS);
        }
    }

    /**
     * Starts recording the answer to refText ("word.eval" or "sent.eval"). The result is sent to
     * handler as message 1 when stopRecord is called. The options string is not used.
     */
    public synchronized void startRecord(String coreType, String refText, String options,
            Handler handler) {
        if (recorder != null) {
            recorder.stopRecord();
        }
        this.coreType = coreType;
        this.refText = refText;
        this.resultHandler = handler;
        // A take that cannot be recorded must not be scored from the previous file.
        new File(getRecordPath()).delete();
        recorder = new AudioRecoderUtils(getRecordPath());
        recorder.startRecord();
    }

    /**
     * Stops the recording, if any, scores it on a worker thread and sends the JSON result
     * {"coreType", "refText", "result": {"overall", "duration"}}. A recording that could not be
     * made gives {"error": ...} without "result".
     */
    public synchronized void stopRecord() {
        final AudioRecoderUtils stopped = recorder;
        if (stopped == null) {
            return;
        }
        recorder = null;
        final String type = coreType;
        final String text = refText;
        final Handler handler = resultHandler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                stopped.stopRecord();
                String json = evaluate(type, text, new File(getRecordPath()));
                handler.obtainMessage(MSG_RESULT, json).sendToTarget();
            }
        }, TAG).start();
    }

    private static String getRecordPath() {
        return Environment.getExternalStorageDirectory() + "/calmera/record/record.wav";
    }

    private static String evaluate(String coreType, String refText, File recording) {
        JSONObject json = new JSONObject();
        try {
            json.put("coreType", coreType);
            json.put("refText", refText);
            if (!recording.isFile()) {
                json.put("error", "no recording");
                return json.toString();
            }
            byte[] pcm = readFile(recording);
            JSONObject result = new JSONObject();
            result.put("overall", score(pcm, countWords(refText)));
            result.put("duration", pcm.length / 2 * 1000L / AudioRecoderUtils.SAMPLE_RATE);
            json.put("result", result);
        } catch (IOException | JSONException e) {
            Log.w(TAG, "Cannot score " + recording, e);
        }
        return json.toString();
    }

    /**
     * 0-100. The voiced time is compared with MS_PER_WORD per word: a shorter answer loses in
     * proportion, one more than twice as long loses as it grows. That is weighted by loudness:
     * a mean voiced level of 50 dB keeps 60 %, 70 dB and above keep all.
     */
    static int score(byte[] pcm, int words) {
        int frameBytes = FRAME_SAMPLES * 2;
        int voicedFrames = 0;
        double voicedDbSum = 0;
        byte[] frame = new byte[frameBytes];
        for (int offset = 0; offset + frameBytes <= pcm.length; offset += frameBytes) {
            System.arraycopy(pcm, offset, frame, 0, frameBytes);
            double db = AudioRecoderUtils.levelDb(frame, frameBytes);
            if (db >= VOICED_DB) {
                voicedFrames++;
                voicedDbSum += db;
            }
        }
        if (voicedFrames == 0) {
            return 0;
        }
        double ratio = (double) voicedFrames * FRAME_MS / (Math.max(1, words) * MS_PER_WORD);
        double timing = ratio < 1 ? ratio : ratio <= 2 ? 1 : 2 / ratio;
        double clarity = Math.max(0, Math.min(1, (voicedDbSum / voicedFrames - VOICED_DB) / 20));
        long overall = Math.round(100 * timing * (0.6 + 0.4 * clarity));
        return (int) Math.max(0, Math.min(100, overall));
    }

    private static int countWords(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 1;
        }
        return text.trim().split("\\s+").length;
    }

    private static byte[] readFile(File file) throws IOException {
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) > 0) {
                offset += read;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
