// Stand-in for ExoPlayer 2's MediaSource: the media handed to ExoPlayer.prepare.
package com.google.android.exoplayer2.source;

/**
 * Media that a player can prepare.
 */
public interface MediaSource {
}
