package com.calmera.be.bigs.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

/**
 * Shows the player's video on a surface kept at the video's aspect ratio, its subtitles on top and
 * MyPlaybackControlView at the bottom. A touch toggles the controller and is reported to the
 * MyOwnTouchListener.
 */
public class MySimpleExoPlayerView extends FrameLayout {

    /**
     * Told when the user touches the video.
     */
    public interface MyOwnTouchListener {
        void onVideoViewTouch();
    }

    private final AspectRatioFrameLayout contentFrame;
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final MyPlaybackControlView controller;
    private final ComponentListener componentListener = new ComponentListener();

    private SimpleExoPlayer player;
    private boolean controllerHideOnTouch = true;
    private MyOwnTouchListener myOwnTouchListener;

    public MySimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public MySimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        subtitleView = new SubtitleView(context);
        addView(subtitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        controller = new MyPlaybackControlView(context);
        addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Hands the surface, the subtitle view and the controls to this player, taking them from the
     * previous one.
     */
    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.setVideoListener(null);
            this.player.setTextOutput(null);
            this.player.clearVideoSurfaceView(surfaceView);
        }
        this.player = player;
        subtitleView.setCues(null);
        controller.setPlayer(player);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.setVideoListener(componentListener);
            player.setTextOutput(subtitleView);
            showController();
        } else {
            hideController();
        }
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public MyPlaybackControlView getController() {
        return controller;
    }

    /**
     * Whether a touch hides the controller while it shows.
     */
    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void hideController() {
        controller.hide();
    }

    public void showController() {
        controller.show();
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void setMyOwnTouchListener(MyOwnTouchListener myOwnTouchListener) {
        this.myOwnTouchListener = myOwnTouchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (player == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible() && controllerHideOnTouch) {
            hideController();
        } else {
            showController();
        }
        if (myOwnTouchListener != null) {
            myOwnTouchListener.onVideoViewTouch();
        }
        return true;
    }

    private final class ComponentListener implements SimpleExoPlayer.VideoListener {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio) {
            contentFrame.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        }

        @Override
        public void onRenderedFirstFrame() {

        }
    }
}
