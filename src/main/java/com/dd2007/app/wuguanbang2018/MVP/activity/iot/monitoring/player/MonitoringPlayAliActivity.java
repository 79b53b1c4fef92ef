/*
 * Plays a stream URL passed in the intent with AliVcMediaPlayer on a SurfaceView in a landscape
 * screen. initViews registers a surface callback, creates the player and starts prepareAndPlay, so
 * playUrl must already be set from the intent by then. Weakly held listeners report player events
 * back: the first frame hides the loading indicator, and an error swaps the surface for an
 * inflated error view whose replay button restarts playback. onDestroy stops the player, detaches
 * the surface callback and destroys the player.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseLandscapeActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

import java.lang.ref.WeakReference;

public class MonitoringPlayAliActivity extends BaseLandscapeActivity {

    public static final String PLAY_URL = "monitoring_url";

    private SurfaceView surfaceView;
    private AliVcMediaPlayer player;
    /**
     * Kept as a field so releasePlayer can remove the same callback instance it registered.
     */
    private SurfaceHolder.Callback surfaceCallback;
    private String playUrl;

    @BindView(R.id.video_start)
    LinearLayout linearLayout_start;
    @BindView(R.id.container_video)
    FrameLayout mContainerVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置播放地址
        playUrl = getIntent().getStringExtra(PLAY_URL);

        //设置布局layout
        setContentLayout(R.layout.activity_monitoring_play_ali);

        // Runs after the layout is set so linearLayout_start and mContainerVideo resolve against
        // its views; they stay null until then.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The base teardown runs first, then releasePlayer stops and destroys the player, which is
        // created in initViews.
        super.onDestroy();

        //销毁播放器
        releasePlayer();
    }

    @Override
    protected BasePresenter createViewDelegate() {
        // An empty anonymous presenter satisfies the base class; this screen keeps no presenter
        // logic.
        return new BasePresenter(){};
    }

    @Override
    protected void initViews() {
        setAndroidNativeLightStatusBar(true);

        //视频播放
        surfaceView = findViewById(R.id.surface);
        // Links the player to the surface: on creation the player is given the holder's Surface,
        // and on a size or format change it is told to adapt.
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
                surfaceHolder.setKeepScreenOn(true);
                // The null check covers a surface that exists before initPlayer has assigned the
                // player.
                if (player != null) {
                    player.setVideoSurface(surfaceView.getHolder().getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                if (player != null) {
                    player.setSurfaceChanged();
                }
            }

            // Nothing is released on surface loss; teardown happens only in releasePlayer.
            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        };

        surfaceView.getHolder().addCallback(surfaceCallback);
        // Order matters: the loading indicator is shown before playback starts, and only
        // FrameInfoListener (first frame) or PlayErrorListener hides it again.
        showProgressBar("加载中，请耐心等待五秒钟");
        initPlayer();
        //播放
        if (null != player) {
            player.prepareAndPlay(playUrl);
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {

        //新建播放器
        player = new AliVcMediaPlayer(this, surfaceView);

        //配置播放器参数
        player.setMaxBufferDuration(8000);

        // Rendered frames are not rotated.
        player.setRenderRotate(MediaPlayer.VideoRotate.ROTATE_0);

        // Each listener holds the activity through a WeakReference and checks it for null before
        // touching it.
        player.setPreparedListener(new PreparedListener(this));
        player.setFrameInfoListener(new FrameInfoListener(this));
        player.setErrorListener(new PlayErrorListener(this));
        player.setCompletedListener(new PlayCompletedListener(this));
        player.setSeekCompleteListener(new SeekCompleteListener(this));
        player.setStoppedListener(new PlayerStoppedListener(this));
        player.enableNativeLog();
    }

    @Override
    protected void setClickListeners() {

        //点击屏幕控制播放器
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the control overlay: GONE becomes VISIBLE, while VISIBLE or INVISIBLE
                // becomes GONE.
                if (linearLayout_start.getVisibility() == View.GONE) {
                    linearLayout_start.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_start.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 停止并销毁播放器
     */
    private void releasePlayer() {
        // Stops first, then removes the callback so later surface events no longer reach the
        // player, then destroys it; from here surfaceView is null, and showErrorView and
        // hideErrorView dereference it.
        stopPlayer();
        if (surfaceView.getHolder() != null) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
        }
        surfaceView = null;

        destroyPlayer();
    }

    /**
     * 停止播放
     */
    private void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * 销毁播放器
     */
    private void destroyPlayer() {
        // Stops before destroy, so it works even when stopPlayer was not called first.
        if (player != null) {
            player.stop();
            player.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayback();
    }

    /**
     * 继续播放
     */
    private void resumePlayback() {
        // Calls play only while isPlaying reports true; a stopped or errored player is left as it
        // is.
        if (player != null && player.isPlaying()) {
            player.play();
        }
    }

    /**
     * Wired to the back view by the generated view binding.
     */
    @OnClick({R.id.video_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Not static, unlike the other listeners, because it calls showErrorView on the enclosing
     * instance directly.
     */
    private class PlayErrorListener implements MediaPlayer.MediaPlayerErrorListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public PlayErrorListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errorCode, String msg) {
            MonitoringPlayAliActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideProgressBar();
                // The player's own message is appended to the toast text.
                ToastUtils.showLong("直播视频播放失败：  " + msg);

                showErrorView();
            }
        }
    }

    private static class PreparedListener implements MediaPlayer.MediaPlayerPreparedListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public PreparedListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
        }
    }

    private static class PlayCompletedListener implements MediaPlayer.MediaPlayerCompletedListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public PlayCompletedListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompleted() {
            // A finished stream removes the error view and shows the surface again.
            MonitoringPlayAliActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideErrorView();
            }

        }
    }

    /**
     * 重新播放
     */
    private void resetPlayback() {
        // Stops and then prepares the same playUrl again; used by the error view's replay button.
        stopPlayer();
        restartPlayback();
    }

    private void restartPlayback() {
        if (player != null) {
            player.prepareAndPlay(playUrl);
        }
    }

    private static class SeekCompleteListener implements MediaPlayer.MediaPlayerSeekCompleteListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public SeekCompleteListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekCompleted() {
        }
    }

    private static class FrameInfoListener implements MediaPlayer.MediaPlayerFrameInfoListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public FrameInfoListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFrameInfoListener() {
            MonitoringPlayAliActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideProgressBar();
            }
        }
    }

    private static class PlayerStoppedListener implements MediaPlayer.MediaPlayerStoppedListener {

        private WeakReference<MonitoringPlayAliActivity> activityRef;

        public PlayerStoppedListener(MonitoringPlayAliActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
        }
    }

    /**
     * Inflated lazily on the first error and set back to null by hideErrorView, so the next error
     * inflates and adds a fresh view.
     */
    private View errorView;

    private void showErrorView() {
        if (errorView == null) {
            // Inflated with no parent and then added to mContainerVideo once, inside this null
            // branch, so the view is never added twice.
            errorView = LayoutInflater.from(this).inflate(R.layout.video_play_error, null);
            View tvVideoErrorReplay = errorView.findViewById(R.id.tv_video_error_replay);
            tvVideoErrorReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarts the player, removes the error view (which shows the surface again)
                    // and shows the loading indicator until the first frame or the next error.
                    resetPlayback();
                    hideErrorView();
                    showProgressBar("加载中，请耐心等待五秒钟");
                }
            });
            mContainerVideo.addView(errorView);
        }
        // The surface and the error view are shown alternately; hideErrorView reverses both.
        surfaceView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (errorView != null) {
            mContainerVideo.removeView(errorView);
            errorView.setVisibility(View.GONE);
        }
        errorView = null;
        surfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty overrides that the base class requires; this screen has no door progress.
     */
    @Override
    public void hideOpenDoorProgressBar(boolean isSuccess) {

    }
    @Override
    public void showOpenDoorProgressBar(int type) {

    }
}
