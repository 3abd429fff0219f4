// Stand-in for ExoPlayer 2's MergingMediaSource: a media source played together with side
// tracks (here: a subtitle SingleSampleMediaSource).
package com.google.android.exoplayer2.source;

/**
 * Plays its sources at the same time; the first one carries the media.
 */
public final class MergingMediaSource implements MediaSource {

    private final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    public MediaSource[] getMediaSources() {
        return mediaSources;
    }
}
