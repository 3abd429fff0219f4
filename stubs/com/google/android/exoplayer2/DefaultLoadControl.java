// Stand-in for ExoPlayer 2's DefaultLoadControl: the platform player buffers by itself.
package com.google.android.exoplayer2;

/**
 * The default buffering policy.
 */
public final class DefaultLoadControl implements LoadControl {
}
