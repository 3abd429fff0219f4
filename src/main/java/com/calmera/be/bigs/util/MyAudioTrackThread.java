/*
 * Plays a PCM byte buffer through a MyAudioTrack at 16 kHz, mono, 16-bit, in chunks of the track's
 * prime play size. It then releases the track and notifies up to two handlers: the one registered
 * in SpeakContentAdapter.myHanderMap for this position gets what 7, and the constructor's handler
 * gets EVENT_PLAY_OVER. The track is kept in a static field that each run overwrites.
 */
package com.calmera.be.bigs.util;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calmera.be.bigs.ui.speak.SpeakContentAdapter;

public class MyAudioTrackThread implements Runnable {
	public static MyAudioTrack myAudioTrack;
	/**
	 * 每个切片data
	 */
	byte[] data;
	/**
	 * 第几个要播放tab
	 */
	private int position;
	Handler mHandler;
	final int EVENT_PLAY_OVER = 0x10;

	/**
	 * With this constructor position stays 0, so the adapter handler looked up is the one under
	 * key 0.
	 */
	public MyAudioTrackThread(byte[] data, Handler handler) {
		this.data = data;
		this.mHandler = handler;
	}

	public MyAudioTrackThread(byte[] data, Handler handler,int position) {
		this.position = position;
		this.data = data;
		this.mHandler = handler;
	}

	@Override
	public void run() {
			Log.i("MyThread", "run..");
			// Empty or null data returns before any track is created, and no handler is notified.
			if (data == null || data.length == 0) {
				return;
			}
			myAudioTrack = new MyAudioTrack(16000, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
			myAudioTrack.init();
			int playSize = myAudioTrack.getPrimePlaySize();
			Log.i("MyThread", "total data size = " + data.length + ", playSize = " + playSize);
			try {
				// Offsets step by playSize. For example, 10000 bytes with playSize 4096 gives
				// offsets 0, 4096 and 8192, and each call passes playSize as the length.
				for (int i = 0; i * playSize < data.length; i++) {
					Thread.sleep(0);

					myAudioTrack.playAudioTrack(data, i * playSize, playSize,position);
				}
			} catch (Exception e) {
			}

			// The catch is empty, so release and both notifications still run after an interrupt
			// or a playback exception.
			myAudioTrack.release();
			Message msg2 = new Message();
			msg2.what = 7;

			Handler hanler = SpeakContentAdapter.myHanderMap.get(position);
			if (hanler != null) {
				hanler.sendMessage(msg2);
			}

			if (mHandler != null) {
				Message.obtain(mHandler, EVENT_PLAY_OVER).sendToTarget();
			}
	}
}
