// Stand-in for ExoPlayer 2's DrmInitData: only the parameter type of
// Format.createTextSampleFormat (the app passes null).
package com.google.android.exoplayer2.drm;

/**
 * DRM data of a track.
 */
public final class DrmInitData {

    private DrmInitData() {
    }
}
