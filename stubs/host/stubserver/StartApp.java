/*
 * The start: launches MainActivity under Robolectric as the Android launcher would, against the
 * server stand-in, signed in as -Duser (zhangsan by default), and prints what each tab shows.
 */
package stubserver;

import android.widget.TextView;

import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.dd2007.app.wuguanbang2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.signIn(System.getProperty("user", "zhangsan"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab : new int[]{R.id.tab_home, R.id.tab_smart, R.id.tab_mine}) {
            activity.findViewById(tab).performClick();
            AppHost.waitForIdle();
            List<String> texts = new ArrayList<>();
            AppHost.visibleTexts(activity.findViewById(R.id.main_container), texts);
            System.out.println("== " + ((TextView) activity.findViewById(tab)).getText() + " ==");
            System.out.println(String.join(" | ", texts));
        }
        AppHost.server().stop();
    }
}
