// Stand-in for ExoPlayer 2's LoadControl: the type handed to ExoPlayerFactory.
package com.google.android.exoplayer2;

/**
 * Decides how much media is buffered.
 */
public interface LoadControl {
}
