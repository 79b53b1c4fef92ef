/*
 * Plays an RTSP or other stream URL with the custom ijk-based VideoPlayer, handling its callbacks
 * directly as the VideoListener. onCreate reads the URL, sets the layout and starts playVideo.
 * onPrepared hides the loading indicator and starts the player, while onError and a failed load
 * both hide the video container and show the error panel. The replay view calls playVideo again.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseLandscapeActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.view.VideoListener;
import com.dd2007.app.wuguanbang2018.view.VideoPlayer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MonitoringPlayRtspActivity extends BaseLandscapeActivity implements VideoListener {

    public static final String PLAY_URL = "monitoring_url";

    @BindView(R.id.video_start)
    LinearLayout linearLayout_start;
    @BindView(R.id.container_video)
    FrameLayout mContainerVideo;
    @BindView(R.id.rl_play_error)
    RelativeLayout rlPlayError;
    @BindView(R.id.surface)
    VideoPlayer videoPlayer;

    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent.
     */
    private String playUrl = "";

    @SuppressLint({"ShowToast", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置播放地址
        playUrl = getIntent().getStringExtra(PLAY_URL);
        //设置布局layout
        setContentLayout(R.layout.activity_monitoring_play_rtsp);
        //播放video
        playVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createViewDelegate() {
        return new BasePresenter(){};
    }

    @Override
    protected void initViews() {
        setAndroidNativeLightStatusBar(true);

        // Registers this activity for the player callbacks below.
        videoPlayer.setVideoListener(this);
    }

    @Override
    protected void setClickListeners() {
        //点击屏幕控制播放器
        videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the overlay: GONE becomes VISIBLE, and any other state becomes GONE.
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both back views finish the screen; the replay view runs the full playVideo sequence again,
     * which resets the player and reloads the same playUrl.
     */
    @OnClick({R.id.video_back, R.id.video_back2, R.id.tv_video_error_replay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_back:
            case R.id.video_back2:
                finish();
                break;
            case R.id.tv_video_error_replay:
                playVideo();
                break;
        }
    }

    /**
     * 播放视频
     */
    protected void playVideo() {
        // Order: show loading, show the container and hide the error panel, set the path, reset,
        // then load. An IOException from load shows the error panel, as a player error does.
        showProgressBar();

        mContainerVideo.setVisibility(View.VISIBLE);
        rlPlayError.setVisibility(View.GONE);

        videoPlayer.setPath(playUrl);
        videoPlayer.reset();
        try {
            videoPlayer.load();
        } catch (IOException e) {
            e.printStackTrace();
            // onError ignores its arguments, so null and zeros are enough to show the error panel.
            onError(null, 0, 0);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        Log.i("MonitoringRtspActivity", "onBufferingUpdate");
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onCompletion");
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.i("MonitoringRtspActivity", "onError");

        // The reverse of playVideo's visibility steps: the loading indicator is hidden, the error
        // panel is shown and the container is hidden.
        hideProgressBar();
        rlPlayError.setVisibility(View.VISIBLE);
        mContainerVideo.setVisibility(View.GONE);

        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        Log.i("MonitoringRtspActivity", "onInfo");
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onPrepared");

        hideProgressBar();

        // Playback starts only here, after the loaded stream reports it is prepared.
        videoPlayer.start();
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        Log.i("MonitoringRtspActivity", "onSeekComplete");
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int width, int height) {
        Log.i("MonitoringRtspActivity", "onVideoSizeChanged");
    }

    /**
     * Empty overrides required by the base class.
     */
    @Override
    public void hideOpenDoorProgressBar(boolean isSuccess) {

    }
    @Override
    public void showOpenDoorProgressBar(int type) {

    }
}
