// Stand-in for ExoPlayer 2's TimeBar: a seek bar showing position, buffered position and
// duration, whose scrubbing is reported to an OnScrubListener.
package com.google.android.exoplayer2.ui;

/**
 * A time bar.
 */
public interface TimeBar {

    void setListener(OnScrubListener listener);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    /**
     * Told when the user drags the scrubber; positions are in ms.
     */
    interface OnScrubListener {

        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
