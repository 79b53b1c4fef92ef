package com.dd2007.app.wuguanbang2018.view;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Every event of the VideoPlayer's media player, in one listener.
 */
public interface VideoListener extends IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener {
}
