// Stand-in for ExoPlayer 2's TrackGroupArray: only the parameter type of onTracksChanged.
package com.google.android.exoplayer2.source;

/**
 * The tracks of the prepared media.
 */
public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
