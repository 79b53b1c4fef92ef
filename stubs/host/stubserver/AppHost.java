/*
 * Stand-in for the Android device that hosts the app, under Robolectric: starts the server
 * stand-in on ApiUrls' address, saves the session a sign-in would have left, runs the main looper
 * until the app's requests are answered, and reads the texts a screen shows.
 */
package stubserver;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {
    private static StubServer server;

    public static synchronized StubServer server() throws IOException {
        if (server == null) server = new StubServer(ApiUrls.BASE);
        return server;
    }

    public static void signIn(String userId) throws IOException {
        BaseApplication.setUserBean(server().signIn(userId));
    }

    /**
     * Runs the main looper, its clock going on as real time does (so that frames are drawn), until
     * no request is waiting for its answer (10 s at most).
     */
    public static void waitForIdle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long deadline = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (dispatcher.runningCallsCount() == 0) return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("requests still open after 10 s");
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
