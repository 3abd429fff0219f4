// Stand-in for ExoPlayer 2's DataSource: the Factory type the app injects into its media sources.
package com.google.android.exoplayer2.upstream;

/**
 * Reads media data.
 */
public interface DataSource {

    /**
     * Supplies how media data is fetched; the stand-in player reads it through the platform.
     */
    interface Factory {
    }
}
