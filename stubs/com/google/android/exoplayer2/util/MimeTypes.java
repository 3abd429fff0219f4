// Stand-in for ExoPlayer 2's MimeTypes: the WebVTT type the app gives its subtitle format.
package com.google.android.exoplayer2.util;

/**
 * MIME types.
 */
public final class MimeTypes {

    public static final String TEXT_VTT = "text/vtt";

    private MimeTypes() {
    }
}
