// Stand-in for the speech-scoring SDK's AudioRecoderUtils: records 16 kHz mono 16-bit PCM from the
// microphone through android.media.AudioRecord, reports the sound level in dB while recording and,
// when it is given a file, writes the raw samples to it.
package com.tt.widget.audiodialog;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A microphone recorder. The level is the RMS of each 100 ms of samples on a 16-bit scale,
 * 20 * log10(rms): about 90 dB at full scale, 0 for silence.
 */
public class AudioRecoderUtils {

    /**
     * Receives the level on the main thread while recording.
     */
    public interface OnAudioStatusUpdateListener {
        /**
         * @param db the current level in dB
         */
        void onUpdate(double db);
    }

    public static final int SAMPLE_RATE = 16000;
    private static final String TAG = "AudioRecoderUtils";
    /** 100 ms of 16-bit mono samples. */
    private static final int CHUNK_BYTES = SAMPLE_RATE * 2 / 10;

    private final String filePath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnAudioStatusUpdateListener listener;
    private volatile boolean recording;
    private Thread thread;

    /**
     * A recorder that only reports the level.
     */
    public AudioRecoderUtils() {
        this(null);
    }

    /**
     * A recorder that also writes the samples, as raw little-endian PCM, to filePath.
     */
    public AudioRecoderUtils(String filePath) {
        this.filePath = filePath;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public synchronized void startRecord() {
        if (recording) {
            return;
        }
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, TAG);
        thread.start();
    }

    /**
     * Stops recording and returns once the file, if any, is complete.
     */
    public void stopRecord() {
        Thread recordThread;
        synchronized (this) {
            recording = false;
            recordThread = thread;
            thread = null;
        }
        if (recordThread != null && recordThread != Thread.currentThread()) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record() {
        AudioRecord audioRecord = null;
        OutputStream out = null;
        try {
            int bufferSize = Math.max(CHUNK_BYTES * 2, AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.w(TAG, "Microphone unavailable");
                return;
            }
            if (filePath != null) {
                File file = new File(filePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                out = new FileOutputStream(file);
            }
            audioRecord.startRecording();
            long startMs = SystemClock.elapsedRealtime();
            long totalBytes = 0;
            byte[] buffer = new byte[CHUNK_BYTES];
            while (recording) {
                // read blocks until the audio is there on a device; where it returns at once
                // (a test host), the recording is held to real time.
                long aheadMs = totalBytes * 1000 / (SAMPLE_RATE * 2)
                        - (SystemClock.elapsedRealtime() - startMs);
                if (aheadMs > 0) {
                    try {
                        Thread.sleep(aheadMs);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    Log.w(TAG, "AudioRecord.read failed: " + read);
                    break;
                }
                if (read == 0) {
                    continue;
                }
                totalBytes += read;
                if (out != null) {
                    out.write(buffer, 0, read);
                }
                postLevel(levelDb(buffer, read));
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Recording failed", e);
        } finally {
            recording = false;
            if (audioRecord != null) {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.w(TAG, "Cannot close " + filePath, e);
                }
            }
        }
    }

    private void postLevel(final double db) {
        final OnAudioStatusUpdateListener current = listener;
        if (current != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    current.onUpdate(db);
                }
            });
        }
    }

    /**
     * 20 * log10(rms) of the 16-bit little-endian samples in the first length bytes.
     */
    public static double levelDb(byte[] pcm, int length) {
        int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) sample * sample;
        }
        double rms = Math.sqrt(sum / samples);
        return rms > 1 ? 20 * Math.log10(rms) : 0;
    }
}
