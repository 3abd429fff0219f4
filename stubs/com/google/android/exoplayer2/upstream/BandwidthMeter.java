// Stand-in for ExoPlayer 2's BandwidthMeter: the type handed to AdaptiveTrackSelection.Factory.
package com.google.android.exoplayer2.upstream;

/**
 * Estimates the available bandwidth.
 */
public interface BandwidthMeter {
}
