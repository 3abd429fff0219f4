// Stand-in for ExoPlayer 2's Timeline: only the parameter type of onTimelineChanged.
package com.google.android.exoplayer2;

/**
 * The structure of the prepared media.
 */
public abstract class Timeline {
}
