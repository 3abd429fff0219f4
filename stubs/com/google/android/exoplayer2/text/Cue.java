// Stand-in for ExoPlayer 2's Cue: one subtitle text shown by SubtitleView.
package com.google.android.exoplayer2.text;

/**
 * A piece of subtitle text.
 */
public final class Cue {

    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
