/* Stand-in for the Ali player SDK's MediaPlayer types (not served by Maven Central). */
package com.alivc.player;

public interface MediaPlayer {
    enum VideoRotate {ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270}

    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerFrameInfoListener {
        void onFrameInfoListener();
    }

    interface MediaPlayerErrorListener {
        void onError(int errorCode, String msg);
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }

    interface MediaPlayerStoppedListener {
        void onStopped();
    }
}
