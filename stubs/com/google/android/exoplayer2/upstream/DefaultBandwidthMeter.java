// Stand-in for ExoPlayer 2's DefaultBandwidthMeter: the platform player does its own transfers,
// so nothing is measured.
package com.google.android.exoplayer2.upstream;

/**
 * The default bandwidth meter.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
