// Stand-in for ExoPlayer 2's PlaybackParameters: only the parameter type of
// onPlaybackParametersChanged.
package com.google.android.exoplayer2;

/**
 * Playback speed and pitch.
 */
public final class PlaybackParameters {

    private PlaybackParameters() {
    }
}
