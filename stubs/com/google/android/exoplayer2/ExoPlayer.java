// Stand-in for ExoPlayer 2's ExoPlayer interface (2.4-era API): the player states, the event
// listener with the seven callbacks the app implements, and the calls SimpleExoPlayer offers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * A player of MediaSources whose state is reported to EventListeners.
 */
public interface ExoPlayer {

    /**
     * Receives the player's events on the thread that created the player.
     */
    interface EventListener {

        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        /** Called when playWhenReady or the playback state changes. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /** Called on a playback error; the player is then idle. */
        void onPlayerError(ExoPlaybackException error);

        /** Called when the position jumps: a seek, or the move to the next item. */
        void onPositionDiscontinuity();

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

    /** Nothing prepared, or stopped by an error. */
    int STATE_IDLE = 1;
    /** Preparing; cannot play yet. */
    int STATE_BUFFERING = 2;
    /** Plays when playWhenReady is true. */
    int STATE_READY = 3;
    /** The last item has played to its end. */
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    int getPlaybackState();

    void prepare(MediaSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    void release();

    /** Duration of the current item in ms, or {@link C#TIME_UNSET} while unknown. */
    long getDuration();

    /** Position in the current item in ms. */
    long getCurrentPosition();

    int getBufferedPercentage();
}
