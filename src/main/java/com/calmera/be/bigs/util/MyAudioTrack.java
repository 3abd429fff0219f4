package com.calmera.be.bigs.util;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;

import com.calmera.be.bigs.ui.speak.SpeakContentAdapter;

/**
 * Streams raw PCM through android.media.AudioTrack in chunks and reports the played fraction to
 * the speak row being played.
 */
public class MyAudioTrack {
    private final int mFrequency;
    private final int mChannel;
    private final int mSampBit;
    private AudioTrack mAudioTrack;

    public MyAudioTrack(int frequency, int channel, int sampbit) {
        mFrequency = frequency;
        mChannel = channel;
        mSampBit = sampbit;
    }

    /**
     * Creates a streaming track of the platform's minimum buffer size and starts it, so written
     * data plays at once.
     */
    public void init() {
        int minBufSize = AudioTrack.getMinBufferSize(mFrequency, mChannel, mSampBit);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mFrequency, mChannel, mSampBit,
                minBufSize, AudioTrack.MODE_STREAM);
        mAudioTrack.play();
    }

    public void release() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * Writes up to length bytes from offset; the last chunk is cut at the end of data. Then sends
     * what 6 with arg1 = position and obj = the fraction played so far (a Float) to the handler
     * that SpeakContentAdapter registered for that row.
     */
    public void playAudioTrack(byte[] data, int offset, int length, int position) {
        int size = Math.min(length, data.length - offset);
        mAudioTrack.write(data, offset, size);

        Handler handler = SpeakContentAdapter.myHanderMap.get(position);
        if (handler != null) {
            Message msg = Message.obtain();
            msg.what = 6;
            msg.arg1 = position;
            msg.obj = (float) (offset + size) / data.length;
            handler.sendMessage(msg);
        }
    }

    /**
     * Bytes to hand over per write: the minimum buffer size of this format.
     */
    public int getPrimePlaySize() {
        return AudioTrack.getMinBufferSize(mFrequency, mChannel, mSampBit);
    }
}
