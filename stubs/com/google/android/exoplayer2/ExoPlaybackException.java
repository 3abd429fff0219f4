// Stand-in for ExoPlayer 2's ExoPlaybackException: the error handed to onPlayerError.
package com.google.android.exoplayer2;

/**
 * A playback failure; the cause is the error of the source or of the platform player.
 */
public final class ExoPlaybackException extends Exception {

    ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
