// Stand-in for ExoPlayer 2's TransferListener: the type DefaultDataSourceFactory accepts.
package com.google.android.exoplayer2.upstream;

/**
 * Observes data transfers.
 */
public interface TransferListener {
}
