// Stand-in for ExoPlayer 2's TrackSelector: the type handed to ExoPlayerFactory.
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses the tracks that are played.
 */
public abstract class TrackSelector {
}
