/*
 * Opens IpassRecordActivity for one card and walks its three tabs in order. Each tab is checked
 * for its title, how many records its list holds, the first record's device and the adapter's item
 * count.
 */
package com.dd2007.app.wuguanbang2018;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dd2007.app.wuguanbang2018.MVP.activity.iot.ipass.myIpassRecord.IpassRecordActivity;
import com.dd2007.app.wuguanbang2018.adapter.ListIpassRecordAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppHost;

import static org.junit.Assert.assertEquals;

public class IpassRecordTest extends AppTest {

    @Test
    public void eachTabListsTheCardsRecordsOfItsType() throws Exception {
        // Builds the activity directly with the cardNo extra instead of through start, so
        // MainActivity never runs.
        AppHost.signIn("zhangsan");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpassRecordActivity.class).putExtra("cardNo", "10086");
        IpassRecordActivity activity = Robolectric.buildActivity(IpassRecordActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"云门禁", "超极屏", "云梯控"};
        String[] firstDevice = {"东门门禁", null, "1栋1号梯"};
        int[] counts = {2, 0, 1};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            // Selecting the page and waiting lets that tab's fragment load its records before its
            // view is read.
            pager.setCurrentItem(i);
            AppHost.waitForIdle();
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
            ListIpassRecordAdapter adapter = (ListIpassRecordAdapter) list.getAdapter();
            assertEquals(counts[i], adapter.getData().size());
            assertEquals(firstDevice[i], counts[i] == 0 ? null : adapter.getData().get(0).getDeviceName());
            // An empty list still shows one item, so the expected count is max(1, records): 1 for
            // the empty middle tab, and 2 and 1 for the others.
            assertEquals(Math.max(1, counts[i]), adapter.getItemCount());
        }
    }
}
