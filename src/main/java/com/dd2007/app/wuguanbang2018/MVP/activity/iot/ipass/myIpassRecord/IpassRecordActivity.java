/*
 * Builds a tabbed screen of card-swipe records for one card, taking the card number from the
 * launching intent's "cardNo" extra. Three IpassRecordFragment pages are made for that card, each
 * with a different type code, and a ViewPager shows them. The TabLayout is linked to the pager
 * first, so that it creates one tab per page once the adapter is set. The tab titles are then
 * written by hand.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.ipass.myIpassRecord;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dd2007.app.wuguanbang2018.MVP.fragment.myIpassRecord.IpassRecordFragment;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

import java.util.ArrayList;

public class IpassRecordActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ipass_record);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns an anonymous BasePresenter with no overrides, because this screen loads no data
        // of its own; each fragment does its own loading.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("刷卡记录");
        setLeftButtonImage(R.mipmap.ic_action_return);
        String cardNo = getIntent().getStringExtra("cardNo");

        fragments = new ArrayList<>();
        // The list order fixes the tab order, and the type codes go in as "0", "2", "1", not in
        // numeric order. The titles set below at indexes 0 to 2 must follow this same order.
        fragments.add(IpassRecordFragment.newInstance(cardNo, "0"));//云门禁
        fragments.add(IpassRecordFragment.newInstance(cardNo, "2"));//超极屏
        fragments.add(IpassRecordFragment.newInstance(cardNo, "1"));//云梯控

        // This runs before setAdapter, so TabLayout is already listening when the adapter arrives
        // and builds its three tabs from it.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The titles are set here because the adapter does not override getPageTitle.
        // getTabAt(0..2) is non-null only while the list holds at least three fragments.
        tabLayout.getTabAt(0).setText("云门禁");
        tabLayout.getTabAt(1).setText("超极屏");
        tabLayout.getTabAt(2).setText("云梯控");
    }

    @Override
    protected void initEvents() {

    }
}
