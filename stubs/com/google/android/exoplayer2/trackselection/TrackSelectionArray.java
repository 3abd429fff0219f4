// Stand-in for ExoPlayer 2's TrackSelectionArray: only the parameter type of onTracksChanged.
package com.google.android.exoplayer2.trackselection;

/**
 * The selected tracks.
 */
public final class TrackSelectionArray {

    private TrackSelectionArray() {
    }
}
