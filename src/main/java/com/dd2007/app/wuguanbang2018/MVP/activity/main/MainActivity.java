/*
 * Keeps the three tab fragments in one container. All three are added hidden at start, then shown
 * one at a time, so each keeps its state across switches. The tab view at index i in TAB_IDS maps
 * to the fragment at index i. selectTab keeps the shown fragment, the selected tab view and
 * currentTab in step. While the activity lives it receives MainBadgeCount events from the default
 * EventBus, and it hands picker results to the fragment at index 0.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2018.MVP.fragment.main_home.MainHomeFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine.MineFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.MainSmartFragment;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.eventBus.MainBadgeCount;
import com.dd2007.app.wuguanbang2018.tools.VersionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The launcher: the home, smart and mine tabs, the unread badge on the home tab, and the photo
 * picker's result handed to the home page.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order matters: entry i selects fragments[i], and onActivityResult casts fragments[0] to the
     * home fragment, so the home tab must stay first.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_smart, R.id.tab_mine};

    private Fragment[] fragments;
    /**
     * -1 means nothing is shown yet, so the first selectTab(0) hides nothing and is not skipped by
     * its same-index check.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_main);
        // Registered here and unregistered in onDestroy, so showBadge can only be called while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Each fragment is created once here and reused for the activity's life; switching tabs
        // only hides and shows them.
        fragments = new Fragment[]{MainHomeFragment.newInstance("home"), MainSmartFragment.newInstance("smart"), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_container, fragment).hide(fragment);
        }
        // commitNow attaches the fragments at once, so they exist before selectTab queues its show
        // transaction.
        transaction.commitNow();
        selectTab(0);
    }

    @Override
    protected void initEvents() {
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Tapping the tab already shown does nothing, because selectTab returns early on the
            // current index.
            if (TAB_IDS[i] == v.getId()) selectTab(i);
        }
    }

    private void selectTab(int index) {
        if (index == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) transaction.hide(fragments[currentTab]);
        // commit runs later, so the tab views' selected state below changes before the fragment
        // swap takes effect.
        transaction.show(fragments[index]).commit();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        currentTab = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBadge(MainBadgeCount badgeCount) {
        TextView badge = findViewById(R.id.tv_home_badge);
        badge.setVisibility(badgeCount.getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
        badge.setText(badgeCount.getCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled pick is ignored, and so is an empty result list
        // below.
        if (requestCode != 188 || resultCode != RESULT_OK) return;
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        if (mediaList.isEmpty()) return;
        MainHomeFragment home = (MainHomeFragment) fragments[0];
        // The newer flow gets every picked item; the older one gets only the first item's original
        // and compressed paths.
        if (VersionUtils.isNewVersion()) {
            home.handleMedia(mediaList);
        } else {
            home.handlePhoto(mediaList.get(0).getPath(), mediaList.get(0).getCompressPath());
        }
    }
}
