// Stand-in for ExoPlayer 2's SimpleExoPlayer (2.4-era API): plays the items of a MediaSource
// through android.media.MediaPlayer, one after another, and reports state changes, position
// jumps and errors to the EventListeners as ExoPlayer does. A WebVTT file merged into the source
// is timed against the playback position and handed to the text output.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A player for audio and video. Events are delivered on the main thread; setPlayWhenReady and
 * seekTo notify the listeners before they return.
 */
public class SimpleExoPlayer implements ExoPlayer {

    /**
     * Told about the video's size and its first rendered frame.
     */
    public interface VideoListener {

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio);

        void onRenderedFirstFrame();
    }

    private static final String TAG = "SimpleExoPlayer";
    private static final long SUBTITLE_UPDATE_INTERVAL_MS = 100;
    private static final Pattern VTT_TIMESTAMP =
            Pattern.compile("(?:(\\d+):)?(\\d{2}):(\\d{2})\\.(\\d{3})");

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final ComponentListener componentListener = new ComponentListener();

    private List<ExtractorMediaSource> items = Collections.emptyList();
    private int itemIndex;
    private MediaPlayer mediaPlayer;
    private boolean mediaPrepared;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long pendingSeekMs;
    private int bufferedPercentage;
    private boolean released;

    private SurfaceHolder surfaceHolder;
    private VideoListener videoListener;
    private TextRenderer.Output textOutput;
    private List<SubtitleCue> subtitleCues = Collections.emptyList();
    private List<Cue> shownCues = Collections.emptyList();

    private final Runnable subtitleUpdater = new Runnable() {
        @Override
        public void run() {
            updateSubtitles();
        }
    };

    /**
     * trackSelector and loadControl are ignored here, since android.media.MediaPlayer chooses the
     * tracks and buffers by itself; ExoPlayer uses them to pick tracks and decide how much media
     * to load.
     */
    protected SimpleExoPlayer(Context context, TrackSelector trackSelector,
            LoadControl loadControl) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        // Listeners of this stub only ever get onPlayerStateChanged, onPositionDiscontinuity and
        // onPlayerError, whereas ExoPlayer also reports timeline, track and loading changes.
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /**
     * Plays the media items of the source from the start: the items of a concatenating source in
     * order, the first source of a merging one. A WebVTT SingleSampleMediaSource merged with the
     * media gives the subtitles.
     */
    @Override
    public void prepare(MediaSource mediaSource) {
        releaseMediaPlayer();
        List<ExtractorMediaSource> newItems = new ArrayList<>();
        List<SingleSampleMediaSource> textSources = new ArrayList<>();
        collect(mediaSource, newItems, textSources);
        items = newItems;
        itemIndex = 0;
        pendingSeekMs = 0;
        subtitleCues = loadSubtitles(textSources);
        showCues(Collections.<Cue>emptyList());
        if (items.isEmpty()) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        openCurrentItem();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPrepared && playbackState == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        scheduleSubtitleUpdate();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Seeks in the current item. After the end, a seek makes the player ready again.
     */
    @Override
    public void seekTo(long positionMs) {
        if (mediaPrepared) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
                if (playWhenReady) {
                    mediaPlayer.start();
                }
            }
        } else {
            pendingSeekMs = positionMs;
        }
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
        scheduleSubtitleUpdate();
    }

    @Override
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        releaseMediaPlayer();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
        playbackState = STATE_IDLE;
    }

    @Override
    public long getDuration() {
        if (!mediaPrepared) {
            return C.TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!mediaPrepared) {
            return pendingSeekMs;
        }
        return playbackState == STATE_ENDED ? Math.max(0, mediaPlayer.getDuration())
                : mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getBufferedPercentage() {
        return mediaPrepared ? bufferedPercentage : 0;
    }

    /**
     * Shows the video on the view's surface; null detaches the current one.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
        }
        surfaceHolder = surfaceView == null ? null : surfaceView.getHolder();
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(componentListener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(isSurfaceValid(surfaceHolder) ? surfaceHolder : null);
        }
    }

    /**
     * Detaches the view's surface if it is the one in use.
     */
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceHolder == surfaceView.getHolder()) {
            setVideoSurfaceView(null);
        }
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * Sets where the subtitle cues go; null stops them.
     */
    public void setTextOutput(TextRenderer.Output output) {
        textOutput = output;
        shownCues = Collections.emptyList();
        scheduleSubtitleUpdate();
    }

    /**
     * Any source other than these four types is dropped without an error, so prepare can end at
     * once with no items; ExoPlayer prepares any MediaSource. Past the first child of a merging
     * source only WebVTT samples are kept here, whereas ExoPlayer plays the tracks of every merged
     * child.
     */
    private static void collect(MediaSource source, List<ExtractorMediaSource> items,
            List<SingleSampleMediaSource> textSources) {
        if (source instanceof ExtractorMediaSource) {
            items.add((ExtractorMediaSource) source);
        } else if (source instanceof ConcatenatingMediaSource) {
            for (MediaSource child : ((ConcatenatingMediaSource) source).getMediaSources()) {
                collect(child, items, textSources);
            }
        } else if (source instanceof MergingMediaSource) {
            MediaSource[] children = ((MergingMediaSource) source).getMediaSources();
            if (children.length > 0) {
                collect(children[0], items, textSources);
            }
            for (int i = 1; i < children.length; i++) {
                collect(children[i], new ArrayList<ExtractorMediaSource>(), textSources);
            }
        } else if (source instanceof SingleSampleMediaSource) {
            SingleSampleMediaSource sample = (SingleSampleMediaSource) source;
            if (sample.getFormat() != null
                    && MimeTypes.TEXT_VTT.equals(sample.getFormat().sampleMimeType)) {
                textSources.add(sample);
            }
        }
    }

    private void openCurrentItem() {
        ExtractorMediaSource item = items.get(itemIndex);
        mediaPrepared = false;
        bufferedPercentage = 0;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(componentListener);
        mediaPlayer.setOnCompletionListener(componentListener);
        mediaPlayer.setOnErrorListener(componentListener);
        mediaPlayer.setOnBufferingUpdateListener(componentListener);
        mediaPlayer.setOnVideoSizeChangedListener(componentListener);
        mediaPlayer.setOnInfoListener(componentListener);
        try {
            Uri uri = item.getUri();
            if (uri.getScheme() == null) {
                mediaPlayer.setDataSource(uri.getPath());
            } else {
                mediaPlayer.setDataSource(context, uri, headersFor(item.getDataSourceFactory()));
            }
            if (isSurfaceValid(surfaceHolder)) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError(e);
        }
    }

    /**
     * Of the data source factory, only a DefaultDataSourceFactory's user agent reaches
     * MediaPlayer, as a request header; ExoPlayer loads the media through the factory itself.
     */
    private static Map<String, String> headersFor(DataSource.Factory factory) {
        Map<String, String> headers = new HashMap<>();
        if (factory instanceof DefaultDataSourceFactory
                && ((DefaultDataSourceFactory) factory).getUserAgent() != null) {
            headers.put("User-Agent", ((DefaultDataSourceFactory) factory).getUserAgent());
        }
        return headers;
    }

    private static boolean isSurfaceValid(SurfaceHolder holder) {
        if (holder == null) {
            return false;
        }
        Surface surface = holder.getSurface();
        return surface != null && surface.isValid();
    }

    private static boolean isLocal(Uri uri) {
        String scheme = uri.getScheme();
        return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPrepared = false;
        handler.removeCallbacks(subtitleUpdater);
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /**
     * A failed item stops the player: it becomes idle and the listeners get the error.
     */
    private void onError(Exception cause) {
        Log.w(TAG, "Playback failed", cause);
        ExtractorMediaSource item = items.get(itemIndex);
        releaseMediaPlayer();
        showCues(Collections.<Cue>emptyList());
        IOException ioException = cause instanceof IOException ? (IOException) cause
                : new IOException(cause);
        item.notifyLoadError(ioException);
        setPlaybackState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    /**
     * Reads and parses the WebVTT files; one that cannot be read gives no cues.
     */
    private List<SubtitleCue> loadSubtitles(List<SingleSampleMediaSource> textSources) {
        List<SubtitleCue> cues = new ArrayList<>();
        for (SingleSampleMediaSource source : textSources) {
            try {
                cues.addAll(parseWebvtt(readText(source.getUri())));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Cannot read subtitles " + source.getUri(), e);
            }
        }
        return cues;
    }

    /**
     * Subtitles are read here synchronously, from a path or through the ContentResolver, rather
     * than through the source's DataSource.Factory on a loading thread as in ExoPlayer, so an
     * http(s) subtitle Uri throws and loadSubtitles then gives no cues for it.
     */
    private String readText(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in = scheme == null ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Each cue is a "start --> end" timing line followed by its text lines, up to a blank line.
     * Tags such as &lt;i&gt; are dropped from the text.
     */
    private static List<SubtitleCue> parseWebvtt(String text) {
        List<SubtitleCue> cues = new ArrayList<>();
        String[] lines = text.replace("\r\n", "\n").replace('\r', '\n').split("\n");
        for (int i = 0; i < lines.length; i++) {
            int arrow = lines[i].indexOf("-->");
            if (arrow < 0) {
                continue;
            }
            // Cue settings written after the end timestamp have no effect in this stub, unlike
            // ExoPlayer's WebVTT parser, which applies position, line and alignment settings.
            Matcher start = VTT_TIMESTAMP.matcher(lines[i].substring(0, arrow));
            Matcher end = VTT_TIMESTAMP.matcher(lines[i].substring(arrow + 3));
            if (!start.find() || !end.find()) {
                continue;
            }
            StringBuilder cueText = new StringBuilder();
            while (i + 1 < lines.length && !lines[i + 1].trim().isEmpty()) {
                i++;
                if (cueText.length() > 0) {
                    cueText.append('\n');
                }
                cueText.append(lines[i].replaceAll("<[^>]*>", "").replace("&lt;", "<")
                        .replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&"));
            }
            cues.add(new SubtitleCue(toMs(start), toMs(end), new Cue(cueText.toString())));
        }
        return cues;
    }

    private static long toMs(Matcher m) {
        long hours = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
        return ((hours * 60 + Long.parseLong(m.group(2))) * 60 + Long.parseLong(m.group(3)))
                * 1000 + Long.parseLong(m.group(4));
    }

    private void scheduleSubtitleUpdate() {
        handler.removeCallbacks(subtitleUpdater);
        if (!released && textOutput != null && !subtitleCues.isEmpty()) {
            handler.post(subtitleUpdater);
        }
    }

    /**
     * Shows the cues of the current position, and checks again soon while playing.
     */
    private void updateSubtitles() {
        if (released || textOutput == null) {
            return;
        }
        long position = getCurrentPosition();
        List<Cue> active = new ArrayList<>();
        if (mediaPrepared && playbackState != STATE_ENDED) {
            for (SubtitleCue cue : subtitleCues) {
                if (cue.startMs <= position && position < cue.endMs) {
                    active.add(cue.cue);
                }
            }
        }
        showCues(active);
        if (playWhenReady && playbackState == STATE_READY) {
            handler.postDelayed(subtitleUpdater, SUBTITLE_UPDATE_INTERVAL_MS);
        }
    }

    private void showCues(List<Cue> cues) {
        if (!cues.equals(shownCues)) {
            shownCues = cues;
            if (textOutput != null) {
                textOutput.onCues(Collections.unmodifiableList(cues));
            }
        }
    }

    private static final class SubtitleCue {
        final long startMs;
        final long endMs;
        final Cue cue;

        SubtitleCue(long startMs, long endMs, Cue cue) {
            this.startMs = startMs;
            this.endMs = endMs;
            this.cue = cue;
        }
    }

    private final class ComponentListener implements MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener,
            MediaPlayer.OnInfoListener, SurfaceHolder.Callback {

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mp != mediaPlayer) {
                return;
            }
            mediaPrepared = true;
            if (pendingSeekMs > 0) {
                mp.seekTo((int) pendingSeekMs);
                pendingSeekMs = 0;
            }
            if (isLocal(items.get(itemIndex).getUri())) {
                bufferedPercentage = 100;
            }
            setPlaybackState(STATE_READY);
            if (playWhenReady && playbackState == STATE_READY && mp == mediaPlayer) {
                mp.start();
            }
            scheduleSubtitleUpdate();
        }

        /**
         * The next item follows with a position discontinuity; after the last one the player
         * has ended.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mp != mediaPlayer) {
                return;
            }
            if (itemIndex + 1 < items.size()) {
                releaseMediaPlayer();
                itemIndex++;
                openCurrentItem();
                for (EventListener listener : listeners) {
                    listener.onPositionDiscontinuity();
                }
            } else {
                setPlaybackState(STATE_ENDED);
                scheduleSubtitleUpdate();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mp == mediaPlayer) {
                SimpleExoPlayer.this.onError(
                        new IOException("MediaPlayer error " + what + ", " + extra));
            }
            return true;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (mp == mediaPlayer) {
                bufferedPercentage = percent;
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (mp == mediaPlayer && videoListener != null) {
                // Rotation 0 and pixel ratio 1 are fixed in this stub, whereas ExoPlayer reports
                // the track format's unapplied rotation and pixel width/height ratio.
                videoListener.onVideoSizeChanged(width, height, 0, 1f);
            }
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (mp == mediaPlayer && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                    && videoListener != null) {
                videoListener.onRenderedFirstFrame();
            }
            return false;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mediaPlayer != null && holder == surfaceHolder) {
                mediaPlayer.setDisplay(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null && holder == surfaceHolder) {
                mediaPlayer.setDisplay(null);
            }
        }
    }
}
