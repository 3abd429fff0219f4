// Stand-in for ExoPlayer 2's TextRenderer: only its Output interface, through which the stand-in
// SimpleExoPlayer hands out the subtitle cues of the current position.
package com.google.android.exoplayer2.text;

import java.util.List;

/**
 * Renders subtitles.
 */
public final class TextRenderer {

    private TextRenderer() {
    }

    /**
     * Receives the cues to show; an empty list clears them.
     */
    public interface Output {
        void onCues(List<Cue> cues);
    }
}
