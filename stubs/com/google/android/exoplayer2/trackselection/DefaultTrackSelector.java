// Stand-in for ExoPlayer 2's DefaultTrackSelector: the platform player picks the tracks.
package com.google.android.exoplayer2.trackselection;

/**
 * The default track selector.
 */
public final class DefaultTrackSelector extends TrackSelector {

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
