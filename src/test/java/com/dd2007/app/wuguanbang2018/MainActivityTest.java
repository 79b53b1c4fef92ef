/*
 * Checks MainActivity's bottom tabs, held as its first three fragments in home, smart and mine
 * order, and the unread badge on the home tab for each of three users.
 */
package com.dd2007.app.wuguanbang2018;

import android.view.View;

import com.dd2007.app.wuguanbang2018.MVP.activity.main.MainActivity;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_home.MainHomeFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine.MineFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.MainSmartFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void startsOnTheHomeTabAndSwitchesTabs() throws Exception {
        MainActivity activity = start("zhangsan");
        MainHomeFragment home = (MainHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        MainSmartFragment smart = (MainSmartFragment) activity.getSupportFragmentManager().getFragments().get(1);
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(2);
        assertTrue(home.isVisible());
        assertFalse(smart.isVisible() || mine.isVisible());
        assertEquals("首页", text(activity, R.id.tv_title));

        click(activity, R.id.tab_smart);
        assertTrue(smart.isVisible());
        assertFalse(home.isVisible());
        click(activity, R.id.tab_mine);
        assertTrue(mine.isVisible());
        assertTrue(activity.findViewById(R.id.tab_mine).isSelected());
    }

    @Test
    public void homeTabBadgeShowsTheUnreadCount() throws Exception {
        MainActivity activity = start("zhangsan");
        assertEquals("3", text(activity, R.id.tv_home_badge));
        assertEquals("3", text(activity, R.id.barUnreadCount));

        assertEquals("99+", text(start("lisi"), R.id.tv_home_badge));
        assertEquals(View.GONE, start("admin").findViewById(R.id.tv_home_badge).getVisibility());
    }
}
