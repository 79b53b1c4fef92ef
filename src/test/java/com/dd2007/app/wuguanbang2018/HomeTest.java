/*
 * Drives MainActivity's home tab as three users: two ordinary users, the second on a 1.3 server,
 * and admin. It checks the work summary grids, the report charts and their time popup, and the
 * sign-in toggle with its day check. It also covers the scan and message entries, the photo path
 * from picker to web screen, and pull-to-refresh. The chart step reads the fragment currently in a
 * container, so a replaced chart shows up as a different instance.
 */
package com.dd2007.app.wuguanbang2018;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.main_home.scanHw.ScanHwActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.message.MessageTypeActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.message.MessageTypeNewActivity;
import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_XJY.FragChartLine;
import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_pie.FragChartPie;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_home.MainHomeFragment;
import com.dd2007.app.wuguanbang2018.adapter.ListTodayWorkSummarizeAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.tools.SignInUtils;
import com.dd2007.app.wuguanbang2018.web.DDWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lecho.lib.hellocharts.view.LineChartView;
import stubserver.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    private static Fragment chart(Activity activity, int id) {
        return ((MainActivity) activity).getSupportFragmentManager().findFragmentById(id);
    }

    private static ListTodayWorkSummarizeAdapter grid(Activity activity, int id) {
        return (ListTodayWorkSummarizeAdapter) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void workSummaryShowsNineAndTheRestBehindLookMore() throws Exception {
        MainActivity activity = start("zhangsan");
        assertEquals(9, grid(activity, R.id.myrecyclerview).getData().size());
        assertEquals(2, grid(activity, R.id.myrecyclerview_hide).getData().size());
        click(activity, R.id.tv_look_more);
        assertEquals("收起", text(activity, R.id.tv_look_more));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myrecyclerview_hide).getVisibility());
        click(activity, R.id.tv_look_more);
        assertEquals(View.GONE, activity.findViewById(R.id.myrecyclerview_hide).getVisibility());

        // server 1.3: the old list, without the kinds that came with 1.4
        MainActivity old = start("lisi");
        // A single kind leaves nothing to hide, so the look-more toggle is gone.
        assertEquals(1, grid(old, R.id.myrecyclerview).getData().size());
        assertEquals(View.GONE, old.findViewById(R.id.tv_look_more).getVisibility());

        // admin: everyone's work summed by kind
        assertEquals("6", grid(start("admin"), R.id.myrecyclerview).getData().get(0).getCount());
    }

    @Test
    public void reportChartsAndTheirTimePick() throws Exception {
        MainActivity activity = start("zhangsan");
        assertEquals("工单完成数", text(activity, R.id.tv_chart_title1));
        assertEquals("今日", text(activity, R.id.tv_chart_time1));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_chart_time2).getVisibility());
        Fragment line = chart(activity, R.id.chart_home1);
        assertTrue(line instanceof FragChartLine);
        assertTrue(((ViewGroup) line.getView()).getChildAt(0) instanceof LineChartView);
        assertTrue(chart(activity, R.id.chart_home2) instanceof FragChartPie);

        // The label opens ChartTimePopup. Tapping its row at index 1 switches the label to that
        // range and puts a new fragment into chart 1, which assertNotSame checks.
        click(activity, R.id.tv_chart_time1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) popup.getContentView()).getChildAt(1));
        assertEquals("本周", text(activity, R.id.tv_chart_time1));
        assertNotSame(line, chart(activity, R.id.chart_home1));

        // A report with an empty time list hides its time label.
        MainActivity noTimes = start("lisi");
        assertEquals("缴费情况", text(noTimes, R.id.tv_chart_title1));
        assertEquals(View.GONE, noTimes.findViewById(R.id.tv_chart_time1).getVisibility());

        MainActivity admin = start("admin");
        assertEquals("登录人员曲线图", text(admin, R.id.tv_chart_title1));
        assertEquals("系统空间利用率", text(admin, R.id.tv_chart_title2));
        assertTrue(chart(admin, R.id.chart_home2) instanceof FragChartPie);
    }

    @Test
    public void signInToggleAndItsDay() throws Exception {
        MainActivity activity = start("zhangsan");
        click(activity, R.id.iv_sign_in);
        assertEquals("上班签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SignInUtils.isSignedIn());
        click(activity, R.id.iv_sign_in);
        assertEquals("下班签到成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SignInUtils.isSignedIn());

        // setSignedIn stamps today, so refreshState keeps the flag. Once sign_day is overwritten
        // with a past day, refreshState removes it and isSignedIn falls back to false.
        SignInUtils.setSignedIn(true);
        SignInUtils.refreshState();
        assertTrue(SignInUtils.isSignedIn());
        BaseApplication.getPreferences().edit().putString("sign_day", "2020-01-01").apply();
        SignInUtils.refreshState();
        assertFalse(SignInUtils.isSignedIn());
    }

    @Test
    public void messagesAndScanOpenTheirScreens() throws Exception {
        MainActivity activity = start("zhangsan");
        click(activity, R.id.rl_scan);
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanHwActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(20001, scan.requestCode);
        click(activity, R.id.rl_message);
        assertEquals("消息中心", text(next(MessageTypeNewActivity.class), R.id.base_title));

        click(start("lisi"), R.id.btnRight);
        assertEquals("消息", text(next(MessageTypeActivity.class), R.id.base_title));
    }

    /**
     * Takes the activity's next started intent, consuming it, and checks its action, which tells
     * which picker was opened.
     */
    private static Intent pick(Activity activity, String action) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }

    /**
     * Makes the parent folders, then writes a few fixed bytes so the picked or captured file
     * exists and is not empty.
     */
    private static File photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return file;
    }

    @Test
    public void photoGoesToTheChosenModulesPage() throws Exception {
        MainActivity activity = start("zhangsan");
        click(activity, R.id.rl_camera);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent picker = pick(activity, Intent.ACTION_GET_CONTENT);
        Uri picked = Uri.fromFile(photo(File.createTempFile("picked", ".jpg")));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        AppHost.waitForIdle();
        String url = started(DDWeb.class).getStringExtra("source_url");
        assertTrue(url, url.matches(ApiUrls.BASE + "1_7/service/mobile/h5/patrolView.do\\?userId=zhangsan&imgId=img\\d+"));
    }

    @Test
    public void photoOnOldServersGoesToTheWorkOrderPage() throws Exception {
        MainActivity activity = start("lisi");
        click(activity, R.id.rl_camera);
        Intent camera = pick(activity, MediaStore.ACTION_IMAGE_CAPTURE);
        photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        AppHost.waitForIdle();
        String url = started(DDWeb.class).getStringExtra("source_url");
        assertTrue(url, url.matches(ApiUrls.BASE + "1_0/service/app/center/newKfOrderView.do\\?userId=lisi&imgId=img\\d+"));
    }

    @Test
    public void photoModulesDecideThePicker() throws Exception {
        MainActivity activity = start("zhangsan");
        answer("{\"state\":true,\"data\":[{\"name\":\"报修\",\"url\":\"a.do\"}]}", null);
        click(activity, R.id.rl_camera);
        pick(activity, Intent.ACTION_GET_CONTENT);

        answer("{\"state\":true,\"data\":null}", null);
        click(activity, R.id.rl_camera);
        assertEquals("您没有拍照权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshReloadsListChartsAndCount() throws Exception {
        MainActivity activity = start("zhangsan");
        Fragment line = chart(activity, R.id.chart_home1);
        SmartRefreshLayout layout = refresh(activity);
        assertFalse(layout.isRefreshing());
        assertFalse(line.isAdded());
        assertTrue(chart(activity, R.id.chart_home1) instanceof FragChartLine);
        assertEquals("今日", text(activity, R.id.tv_chart_time1));
        assertEquals(9, grid(activity, R.id.myrecyclerview).getData().size());
        assertEquals(2, grid(activity, R.id.myrecyclerview_hide).getData().size());

        // With one chart, refresh still swaps that chart's fragment.
        MainActivity oneChart = start("lisi");
        line = chart(oneChart, R.id.chart_home1);
        refresh(oneChart);
        assertFalse(line.isAdded());
        assertTrue(chart(oneChart, R.id.chart_home1) instanceof FragChartLine);
    }

    /**
     * Calls the home fragment's onRefresh directly instead of pulling. Setting refreshing first
     * gives the state a pull leaves, so the caller can check that it was cleared.
     */
    private static SmartRefreshLayout refresh(MainActivity activity) {
        MainHomeFragment home = (MainHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SmartRefreshLayout layout = activity.findViewById(R.id.smartrefreshlayout);
        layout.setRefreshing(true);
        home.onRefresh(layout);
        AppHost.waitForIdle();
        return layout;
    }
}
