/*
 * Plays a path on a SurfaceView that fills this frame layout, through an IMediaPlayer. Callers set
 * the listener and path, then call load. load builds a fresh AndroidMediaPlayer, routes all its
 * event callbacks to that one listener, attaches the surface and starts asynchronous preparation.
 * start plays once preparation is reported, and reset releases the player so a later load begins
 * with a new one.
 */
package com.dd2007.app.wuguanbang2018.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A surface and the media player that draws on it. load() starts preparing the path; every player
 * event goes to the VideoListener.
 */
public class VideoPlayer extends FrameLayout {
    private final SurfaceView surfaceView;
    private IMediaPlayer mediaPlayer;
    private VideoListener listener;
    private String path;

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The surface may not exist yet when load runs, so the display is set again once it is
        // created; a player loaded earlier can then draw on it.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Releases the current player, if any. */
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reads listener and path at call time: both must be set first, and a listener set afterwards
     * is not given to this player. reset before another load releases the previous player.
     */
    public void load() throws IOException {
        mediaPlayer = new AndroidMediaPlayer();
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.setOnBufferingUpdateListener(listener);
        mediaPlayer.setOnSeekCompleteListener(listener);
        mediaPlayer.setOnVideoSizeChangedListener(listener);
        mediaPlayer.setOnErrorListener(listener);
        mediaPlayer.setOnInfoListener(listener);
        mediaPlayer.setDataSource(path);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        mediaPlayer.prepareAsync();
    }

    /**
     * Does nothing before load or after reset, since mediaPlayer is null then.
     */
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }
}
