package com.calmera.be.bigs.util;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * MediaPlayerControl-style wrapper around a SimpleExoPlayer. Until setExoPlayer is called it has
 * no player: pause/start/seekTo do nothing and the getters return 0 / false.
 */
public class PlayerControl {

    private SimpleExoPlayer mExoPlayer;

    public PlayerControl() {
    }

    public void setExoPlayer(SimpleExoPlayer exoPlayer) {
        mExoPlayer = exoPlayer;
    }

    public void start() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * True while the player is set to play and has not reached the end of its media.
     */
    public boolean isPlaying() {
        return mExoPlayer != null && mExoPlayer.getPlayWhenReady()
                && mExoPlayer.getPlaybackState() != ExoPlayer.STATE_ENDED;
    }

    /**
     * Duration in ms, 0 while unknown.
     */
    public int getDuration() {
        if (mExoPlayer == null) {
            return 0;
        }
        long duration = mExoPlayer.getDuration();
        return duration < 0 ? 0 : (int) duration;
    }

    /**
     * Position in ms, 0 while unknown.
     */
    public int getCurrentPosition() {
        if (mExoPlayer == null) {
            return 0;
        }
        long position = mExoPlayer.getCurrentPosition();
        return position < 0 ? 0 : (int) position;
    }

    /**
     * Seeks to timeMillis, kept within 0 and the duration when the duration is known.
     */
    public void seekTo(int timeMillis) {
        if (mExoPlayer == null) {
            return;
        }
        long position = Math.max(0, timeMillis);
        long duration = mExoPlayer.getDuration();
        if (duration >= 0) {
            position = Math.min(position, duration);
        }
        mExoPlayer.seekTo(position);
    }

    public int getBufferPercentage() {
        return mExoPlayer == null ? 0 : mExoPlayer.getBufferedPercentage();
    }
}
