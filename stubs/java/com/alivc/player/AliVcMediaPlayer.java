/*
 * Stand-in for the Ali player SDK's AliVcMediaPlayer (not served by Maven Central), on the
 * platform's MediaPlayer: prepareAndPlay starts once prepared, and the first rendered frame is
 * reported to the frame listener.
 */
package com.alivc.player;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The constructor registers callbacks on one platform MediaPlayer, and each callback forwards to
 * whichever listener field is set when it fires; setSeekCompleteListener instead registers its
 * listener straight on the platform player. The constructor's context and SurfaceView are unused,
 * so video reaches only the Surface given to setVideoSurface. A failing setDataSource or
 * prepareAsync is reported to the error listener with code -1.
 */
public class AliVcMediaPlayer implements MediaPlayer {
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerFrameInfoListener frameInfoListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerStoppedListener stoppedListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                mp.start();
                if (preparedListener != null) preparedListener.onPrepared();
            }
        });
        player.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                if (what == android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && frameInfoListener != null) {
                    frameInfoListener.onFrameInfoListener();
                }
                return true;
            }
        });
        player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                if (errorListener != null) errorListener.onError(what, "error " + what + "/" + extra);
                return true;
            }
        });
        player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(android.media.MediaPlayer mp) {
                if (completedListener != null) completedListener.onCompleted();
            }
        });
    }

    public void setMaxBufferDuration(int ms) {
    }

    public void setRenderRotate(VideoRotate rotate) {
    }

    public void enableNativeLog() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setFrameInfoListener(MediaPlayerFrameInfoListener listener) {
        frameInfoListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    public void setSeekCompleteListener(final MediaPlayerSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(new android.media.MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(android.media.MediaPlayer mp) {
                listener.onSeekCompleted();
            }
        });
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        stoppedListener = listener;
    }

    public void setVideoSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setSurfaceChanged() {
    }

    public void prepareAndPlay(String url) {
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (errorListener != null) errorListener.onError(-1, e.getMessage());
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void play() {
        player.start();
    }

    /** Back to the idle state, so that prepareAndPlay can follow. */
    public void stop() {
        player.reset();
        if (stoppedListener != null) stoppedListener.onStopped();
    }

    public void destroy() {
        player.release();
    }
}
