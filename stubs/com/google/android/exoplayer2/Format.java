// Stand-in for ExoPlayer 2's Format: the description of a text track given to
// SingleSampleMediaSource.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * The format of a track.
 */
public final class Format {

    /** A value that is not set. */
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final String language;

    private Format(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, String codecs,
            int bitrate, int selectionFlags, String language, DrmInitData drmInitData) {
        return new Format(id, sampleMimeType, language);
    }
}
