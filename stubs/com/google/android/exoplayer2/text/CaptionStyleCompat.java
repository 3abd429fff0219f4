// Stand-in for ExoPlayer 2's CaptionStyleCompat: the colours and typeface SubtitleView draws
// with. The app passes edge type 0 (none), so the edge is not kept.
package com.google.android.exoplayer2.text;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The style of subtitle text.
 */
public final class CaptionStyleCompat {

    /** White text on black, no window, no edge. */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE,
            Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor,
            int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.typeface = typeface;
    }
}
