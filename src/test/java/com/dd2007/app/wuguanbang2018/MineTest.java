/*
 * Drives the mine tab, reached by starting MainActivity and clicking tab_mine. It covers logout
 * under normal, malformed and failing answers, the version check and the platform web links.
 * answer swaps the reply so one activity can run through several cases in turn.
 */
package com.dd2007.app.wuguanbang2018;

import android.app.AlertDialog;

import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.web.DDWeb;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ConnectException;

import stubserver.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    private static MainActivity mine(String userId) throws IOException {
        MainActivity activity = start(userId);
        click(activity, R.id.tab_mine);
        return activity;
    }

    @Test
    public void logoutClearsTheSessionAndClosesTheApp() throws Exception {
        MainActivity activity = mine("zhangsan");
        click(activity, R.id.tv_logout);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplication.getLoginUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutStaysSignedInOnlyOnBadAnswers() throws Exception {
        MainActivity activity = mine("zhangsan");
        answer("<html>", null);
        click(activity, R.id.tv_logout);
        assertEquals("数据状态异常，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan", BaseApplication.getLoginUserId());
        assertFalse(activity.isFinishing());

        answer(null, new ConnectException("refused"));
        click(activity, R.id.tv_logout);
        assertEquals("当前网络异常，退出登录缓存数据将被清除", ShadowToast.getTextOfLatestToast());
        assertEquals("", BaseApplication.getLoginUserId());
        assertTrue(activity.isFinishing());

        AppHost.signIn("zhangsan");
        answer(null, new IOException("request failed, response's code is : 500"));
        click(activity, R.id.tv_logout);
        assertEquals("", BaseApplication.getLoginUserId());
    }

    @Test
    public void checkVersionShowsTheNewerVersion() throws Exception {
        MainActivity activity = mine("zhangsan");
        click(activity, R.id.tv_check_version);
        assertEquals("发现新版本 1.9", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());

        answer("{\"state\":false,\"msg\":\"已是最新版本\"}", null);
        click(activity, R.id.tv_check_version);
        assertEquals("您已是最新版本，无需更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void platformUrlsOpenInTheWebScreen() throws Exception {
        MainActivity activity = mine("zhangsan");
        click(activity, R.id.tv_wy_url);
        assertEquals(ApiUrls.BASE + "wy/wy/index.html", started(DDWeb.class).getStringExtra("source_url"));
        click(activity, R.id.tv_secondary_url);
        assertEquals(ApiUrls.BASE + "wy/secondary/index.html", started(DDWeb.class).getStringExtra("source_url"));

        click(mine("lisi"), R.id.tv_wy_url);
        assertEquals("未配置平台地址", ShadowToast.getTextOfLatestToast());
    }
}
