/*
 * Plays the intent's stream URL with the JZVideo player in a landscape screen. onCreate sets the
 * layout and then calls initViews, which sets up the player and starts playback at once. An
 * accelerometer listener from the player library is registered in onResume and removed in onPause,
 * and onPause also releases every player instance. Back presses go to the player first, so it can
 * leave fullscreen.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback.MonitoringPlaybackPresenter;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseLandscapeActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

public class MonitoringPlayJZActivity extends BaseLandscapeActivity {

    public static final String PLAY_URL = "monitoring_url";

    Jzvd.JZAutoFullscreenListener sensorListener;
    SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_monitoring_play_jz);

        // initViews is called explicitly after setContentView because it looks up the player view
        // in this layout.
        initViews();
    }

    @Override
    protected BasePresenter createViewDelegate() {
        return new MonitoringPlaybackPresenter(ClassName);
    }

    @Override
    protected void initViews() {

        setAndroidNativeLightStatusBar(true);

        //试图播放
        String playUrl = getIntent().getStringExtra(PLAY_URL);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new Jzvd.JZAutoFullscreenListener();
        JzvdStd jzVideo = findViewById(R.id.videoplayer);
        // An empty title and screen mode 0 are passed along with the URL.
        jzVideo.setUp(playUrl, "", 0);
        // Playback is started without user input: a start-button click is simulated and startVideo
        // is called directly.
        jzVideo.startButton.performClick();
        jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity is not finished.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 横向传感器
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released on every pause, so playback does not continue in the
        // background.
        Jzvd.releaseAllVideos();
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    protected void setClickListeners() {
    }

    @Override
    public void hideOpenDoorProgressBar(boolean isSuccess) {

    }
    @Override
    public void showOpenDoorProgressBar(int type) {

    }
}
