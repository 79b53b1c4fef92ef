/*
 * Gives Robolectric tests the steps to drive the app through AppHost. A test signs a user in and
 * builds MainActivity, then clicks views, reads their text and opens whichever activity the app
 * launched. Every step that triggers work waits for AppHost to go idle before returning, so
 * assertions see settled state. answer can replace every HTTP reply mid-test, and resetHost runs
 * after each test to undo that and drop the shared EventBus.
 */
package com.dd2007.app.wuguanbang2018;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stubserver.AppHost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the start does: signed in against the server stand-in, from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Signing in comes before the activity is built, so MainActivity's setup already sees the
     * session; the idle wait lets its startup requests finish.
     */
    protected static MainActivity start(String userId) throws IOException {
        AppHost.signIn(userId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitForIdle();
        return activity;
    }

    /** The activity the app started last, checked for its class, then created and shown. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = started(cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppHost.waitForIdle();
        return activity;
    }

    protected static Intent started(Class<? extends Activity> cls) {
        // getNextStartedActivity consumes the intent, so each launched activity is seen by one
        // check; the class assertion confirms the launch went where the test expects.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void click(View view) {
        view.performClick();
        AppHost.waitForIdle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** From now on every request gets this answer, or fails with this exception, instead of the server's. */
    protected static void answer(final String body, final IOException failure) {
        // The interceptor never calls chain.proceed, so no request leaves the client. Every reply
        // is HTTP 200 with a JSON media type, whatever the body holds, which lets tests send
        // malformed bodies too.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            if (failure != null) throw failure;
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
        }).build());
    }

    @After
    public void resetHost() throws Exception {
        // Called with null so the client installed by answer does not carry into the next test.
        OkHttpUtils.initClient(null);
        // EventBus keeps its default instance in a private static field. Nulling it through
        // reflection makes the next getDefault build a new bus, so subscribers left by this test's
        // activities are dropped.
        java.lang.reflect.Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
    }
}
