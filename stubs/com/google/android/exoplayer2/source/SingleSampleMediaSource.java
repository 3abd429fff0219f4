// Stand-in for ExoPlayer 2's SingleSampleMediaSource: a whole file that is one sample, such as a
// WebVTT subtitle file.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * One sample read from a Uri, of the given format.
 */
public final class SingleSampleMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Format format;
    private final long durationUs;

    public SingleSampleMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Format format,
            long durationUs) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.format = format;
        this.durationUs = durationUs;
    }

    public Uri getUri() {
        return uri;
    }

    public Format getFormat() {
        return format;
    }
}
