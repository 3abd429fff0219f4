// Stand-in for ExoPlayer 2's TrackSelection: the Factory type handed to DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

/**
 * A selection of tracks.
 */
public interface TrackSelection {

    /**
     * Creates track selections.
     */
    interface Factory {
    }
}
