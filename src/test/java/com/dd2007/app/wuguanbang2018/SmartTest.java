/*
 * Robolectric tests of MainActivity's smart tab, with its door-access page and its camera
 * monitoring page, that drive the UI and check what the app shows once the stub server behind
 * AppHost has answered. The static helpers find the pager's fragment, the list on an activity or
 * fragment, its adapter data and its laid-out rows. playable registers a stream URL with
 * ShadowMediaPlayer and captures the next created player's shadow into the player field, so it
 * must be called before the click that creates the player.
 */
package com.dd2007.app.wuguanbang2018;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.ipass.myIpassRecord.IpassRecordActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect.HouseRegionSelectActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback.MonitoringPlaybackListActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayAliActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayJZActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayRtspActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_gate.SmartGateFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring.SmartMonitoringFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq.MainSmartMonitoringNewFragment;
import com.dd2007.app.wuguanbang2018.adapter.ListHouseRegionSelectAdapter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CameraListResponse;
import com.dd2007.app.wuguanbang2018.tools.PreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.ConnectException;
import java.time.LocalDate;
import java.util.List;

import stubserver.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmartTest extends AppTest {
    /**
     * Set by the create listener that playable installs, so it holds the shadow of the most
     * recently created MediaPlayer and stays null until one is created after playable.
     */
    private ShadowMediaPlayer player;

    /**
     * Waits for idle after the page change so that the page's requests are answered before
     * returning. The tests read the returned fragment's view, so they rely on the adapter's
     * getItem giving back the fragment the pager shows.
     */
    private static Fragment page(MainActivity activity, int index) {
        click(activity, R.id.tab_smart);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        AppHost.waitForIdle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * Any screen that is not an Activity is cast to Fragment, and a fragment whose view is not yet
     * created gives a NullPointerException here.
     */
    private static RecyclerView list(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).findViewById(R.id.recyclerView)
                : ((Fragment) screen).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns the adapter's whole data list, so it counts rows that were loaded but not laid out.
     */
    private static List<?> items(Object screen) {
        return ((BaseQuickAdapter) list(screen).getAdapter()).getData();
    }

    /**
     * Indexes the loaded data, so an index past the pages loaded so far throws instead of
     * triggering a load.
     */
    private static String camera(Fragment monitoring, int index) {
        return ((CameraListResponse.DataBean) items(monitoring).get(index)).getName();
    }

    /** Clicks a view in a row of the screen's list. */
    private static void clickRow(Object screen, int row, int id) {
        // getChildAt counts laid-out children, not adapter positions, so row matches the position
        // only while the list is scrolled to the top.
        click(list(screen).getChildAt(row).findViewById(id));
    }

    /** The next player created plays url. */
    private void playable(String url) {
        // Duration 1000 ms with no preparation delay; ShadowMediaPlayer needs media info for a
        // data source before the app can set that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A later call replaces this listener, and each player created afterwards overwrites the
        // field.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void tabsDependOnTheUsersSign() throws Exception {
        MainActivity activity = start("zhangsan");
        assertTrue(page(activity, 0) instanceof SmartGateFragment);
        // assertSame on the class requires exactly MainSmartMonitoringNewFragment for this user,
        // where instanceof on the line above would also accept a subclass.
        assertSame(MainSmartMonitoringNewFragment.class, page(activity, 1).getClass());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("云门禁", tabs.getTabAt(0).getText());
        assertEquals("云监控", tabs.getTabAt(1).getText());
        // A second activity, signed in as admin, gets the other monitoring fragment at the same
        // tab index.
        assertTrue(page(start("admin"), 1) instanceof SmartMonitoringFragment);
    }

    @Test
    public void camerasLoadPageByPageForTheRegion() throws Exception {
        Fragment monitoring = page(start("zhangsan"), 1);
        assertEquals("东区", text(monitoring.getView().findViewById(R.id.tv_houseRegion)));
        // The first answer holds 5 cameras, and scrolling to the last of them (position 4) must
        // ask for the next page, which adds one more.
        assertEquals(5, items(monitoring).size());
        list(monitoring).scrollToPosition(4);
        AppHost.waitForIdle();
        assertEquals(6, items(monitoring).size());
        assertEquals("东区花园", camera(monitoring, 5));

        // Saved before the next start so that the new fragment opens on region r3, which the test
        // expects to have no cameras.
        PreferenceUtil.setHouseRegionIndexCode("r3");
        monitoring = page(start("zhangsan"), 1);
        assertEquals("南区", text(monitoring.getView().findViewById(R.id.tv_houseRegion)));
        assertTrue(items(monitoring).isEmpty());
        // With no data, the list's only child is the adapter's empty view wrapped in a
        // FrameLayout, and its first child carries the empty-state text.
        assertEquals("暂无数据", text(((FrameLayout) list(monitoring).getChildAt(0)).getChildAt(0)));

        SmartRefreshLayout refresh = monitoring.getView().findViewById(R.id.smartRefresh);
        // The indicator is set by hand and onRefresh is called directly, so the assertion checks
        // that the empty-result path ends the refresh itself.
        refresh.setRefreshing(true);
        ((MainSmartMonitoringNewFragment) monitoring).onRefresh(refresh);
        AppHost.waitForIdle();
        assertFalse(refresh.isRefreshing());

        // Repeats the refresh after handing answer a ConnectException, so the indicator must also
        // stop on the connection-failure path.
        answer(null, new ConnectException("refused"));
        refresh.setRefreshing(true);
        ((MainSmartMonitoringNewFragment) monitoring).onRefresh(refresh);
        AppHost.waitForIdle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void pagesComeBackWithTheTabAndLateAnswersAreDropped() throws Exception {
        MainActivity activity = start("zhangsan");
        Fragment monitoring = page(activity, 1);
        FragmentManager manager = activity.getSupportFragmentManager();
        // Index 1 assumes the smart tab's fragment is the second one the manager holds.
        Fragment smart = manager.getFragments().get(1);
        manager.beginTransaction().detach(smart).commitNow();
        manager.beginTransaction().attach(smart).commitNow();
        AppHost.waitForIdle();
        // After the detach and attach, the same monitoring fragment instance must sit inside the
        // recreated view pager.
        assertSame(smart.getView().findViewById(R.id.view_pager), monitoring.getView().getParent());

        click(monitoring.getView().findViewById(R.id.tv_houseRegion_select));
        // performClick and a direct onRefresh, with no waitForIdle between them, leave these
        // requests open when the smart fragment is removed, so their answers arrive only after the
        // monitoring page is gone.
        next(HouseRegionSelectActivity.class).findViewById(R.id.base_right).performClick();
        list(monitoring).getChildAt(0).findViewById(R.id.ll_goto_zb).performClick();
        ((MainSmartMonitoringNewFragment) monitoring).onRefresh(monitoring.getView().findViewById(R.id.smartRefresh));
        manager.beginTransaction().remove(smart).commitNow();
        AppHost.waitForIdle();
        assertFalse(monitoring.isAdded());
    }

    @Test
    public void regionChangeReloadsTheCameras() throws Exception {
        Fragment monitoring = page(start("zhangsan"), 1);
        click(monitoring.getView().findViewById(R.id.tv_houseRegion_select));
        HouseRegionSelectActivity select = next(HouseRegionSelectActivity.class);
        ListHouseRegionSelectAdapter adapter = (ListHouseRegionSelectAdapter) list(select).getAdapter();
        // The list opens with the first region selected.
        assertEquals(0, adapter.getSelectedPosition());
        click(list(select).getChildAt(1));
        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(View.VISIBLE, list(select).getChildAt(1).findViewById(R.id.tv_region_selected).getVisibility());
        // Confirming finishes the picker and must reload the page for 西区, whose single camera is
        // 西门.
        click(select, R.id.base_right);
        assertTrue(select.isFinishing());
        assertEquals("西区", text(monitoring.getView().findViewById(R.id.tv_houseRegion)));
        assertEquals(1, items(monitoring).size());
        assertEquals("西门", camera(monitoring, 0));

        click(monitoring.getView().findViewById(R.id.tv_houseRegion_select));
        // Builds the picker from the intent the click started, with indexCode replaced by a code
        // the test expects to match no region, so confirming must leave the page on 西区.
        select = Robolectric.buildActivity(HouseRegionSelectActivity.class,
                started(HouseRegionSelectActivity.class).putExtra("indexCode", "r9")).setup().get();
        click(select, R.id.base_right);
        assertTrue(select.isFinishing());
        assertEquals("西区", text(monitoring.getView().findViewById(R.id.tv_houseRegion)));
    }

    @Test
    public void liveViewPlaysTheCameraInTheRtspPlayer() throws Exception {
        Fragment monitoring = page(start("zhangsan"), 1);
        // Registered before the click, because the player activity sets this stream as the data
        // source as soon as it starts.
        playable("rtsp://127.0.0.1:8554/live/cam1");
        clickRow(monitoring, 0, R.id.ll_goto_zb);
        MonitoringPlayRtspActivity activity = next(MonitoringPlayRtspActivity.class);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_play_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container_video).getVisibility());
        DataSource stream = DataSource.toDataSource("rtsp://127.0.0.1:8554/live/cam1");
        // Makes the next setDataSource on this stream throw, so the replay fails and the error
        // layout stays up without a loading dialog left open.
        ShadowMediaPlayer.addException(stream, new IOException("unreachable"));
        click(activity, R.id.tv_video_error_replay);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_play_error).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The cast picks the IOException overload, because null alone would be ambiguous; a null
        // entry lets the next setDataSource succeed, so the replay plays again.
        ShadowMediaPlayer.addException(stream, (IOException) null);
        click(activity, R.id.tv_video_error_replay);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_play_error).getVisibility());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Each tap on the surface toggles the play control, first hiding it and then showing it.
        click(activity, R.id.surface);
        assertEquals(View.GONE, activity.findViewById(R.id.video_start).getVisibility());
        click(activity, R.id.surface);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_start).getVisibility());
        click(activity, R.id.video_back2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveViewForOtherUsersPlaysInTheAliPlayer() throws Exception {
        // Signed in as admin, the live view opens in the Ali player activity instead of the RTSP
        // one.
        Fragment monitoring = page(start("admin"), 1);
        playable("rtsp://127.0.0.1:8554/live/cam1");
        clickRow(monitoring, 0, R.id.ll_goto_zb);
        MonitoringPlayAliActivity activity = next(MonitoringPlayAliActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog stays up until the player reports that the first frame is rendering.
        player.invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertFalse(loading.isShowing());

        FrameLayout container = activity.findViewById(R.id.container_video);
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("直播视频播放失败"));
        assertEquals(View.GONE, activity.findViewById(R.id.surface).getVisibility());
        // After the error, the video container holds a second child while the surface is hidden,
        // and the completion callback takes that child away again and shows the surface.
        assertEquals(2, container.getChildCount());
        player.invokeCompletionListener();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.surface).getVisibility());
        click(activity, R.id.video_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackListsTheDaysClipsAndPlaysOne() throws Exception {
        Fragment monitoring = page(start("zhangsan"), 1);
        clickRow(monitoring, 0, R.id.tv_goto_hf);
        MonitoringPlaybackListActivity activity = next(MonitoringPlaybackListActivity.class);
        assertEquals("东门", text(activity, R.id.tv_title));
        // Playback opens on today's date, and the list holds today's clip ids for the first
        // camera.
        assertEquals(LocalDate.now().toString(), text(activity, R.id.tv_right_date));
        assertEquals("[clip-cam1-0800, clip-cam1-1200]", items(activity).toString());

        click(activity, R.id.ll_right);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months count from 0 while LocalDate's count from 1; for example March is 3 in
        // LocalDate and 2 for the picker.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(yesterday.toString(), text(activity, R.id.tv_right_date));
        assertEquals("[clip-cam1-0900]", items(activity).toString());

        // The stub server answers a clip-URL request with BASE + "video/" + id + ".mp4", so this
        // is the URL expected for yesterday's only clip.
        String url = ApiUrls.BASE + "video/clip-cam1-0900.mp4";
        playable(url);
        clickRow(activity, 0, R.id.img_play);
        MonitoringPlayJZActivity player = next(MonitoringPlayJZActivity.class);
        // The playback activity has to pass the clip URL to the JZ player through its PLAY_URL
        // extra.
        assertEquals(url, player.getIntent().getStringExtra(MonitoringPlayJZActivity.PLAY_URL));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void gateOpensTheCardsRecords() throws Exception {
        Fragment gate = page(start("zhangsan"), 0);
        click(gate.getView().findViewById(R.id.btn_ipass_record));
        // With an empty card number the button only shows a toast, and the next assertion checks
        // that no activity was started.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) gate.getView().findViewById(R.id.et_card_no)).setText("10086");
        click(gate.getView().findViewById(R.id.btn_ipass_record));
        // With a card number, the records screen must open and receive it as the cardNo extra.
        assertEquals("10086", started(IpassRecordActivity.class).getStringExtra("cardNo"));
    }
}
