// Stand-in for ExoPlayer 2's ConcatenatingMediaSource: sources played one after another.
package com.google.android.exoplayer2.source;

/**
 * Plays its sources in the given order.
 */
public final class ConcatenatingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    public MediaSource[] getMediaSources() {
        return mediaSources;
    }
}
