/*
 * Hosts two swipeable pages under a tab strip, a gate page first and a monitoring page second,
 * with the monitoring variant chosen from the logged-in user's sign. onAttach keeps the host
 * Activity, and onCreateView binds the views and calls initView, which pads the tabs by the status
 * bar height, builds the page list and attaches a pager adapter serving those pages. The binder
 * created in onCreateView is released in onDestroyView.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_gate.SmartGateFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring.SmartMonitoringFragment;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq.MainSmartMonitoringNewFragment;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;

import java.util.ArrayList;

/**
 * 用于承载智慧中的具体内容
 */

public class MainSmartFragment extends BaseFragment
        implements SmartContract.SmartView {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Returned by ButterKnife.bind; its unbind clears tabLayout and viewPager.
     */
    Unbinder unbinder;

    /**
     * Set in onAttach and used for the status bar height, so initView relies on onAttach having
     * run first, which the fragment lifecycle ensures.
     */
    private Activity activity;
    /**
     * Rebuilt on each initView and read by the adapter by position: index 0 is the gate page,
     * index 1 the monitoring page.
     */
    private ArrayList<Fragment> fragments;


    @Override
    protected SmartPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The type is stored in the arguments under the key "type".
     */
    public static MainSmartFragment newInstance(String type) {
        MainSmartFragment mainSmartFragment = new MainSmartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        mainSmartFragment.setArguments(bundle);
        return mainSmartFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_smart, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        initListener();


        return view;
    }


    @Override
    protected void initView() {
        setStatusBarPadding();
        // getUserBean() is dereferenced directly, so a null user bean would throw here.
        String sign = BaseApplication.getUserBean().getSign();
        fragments = new ArrayList<>();
        fragments.add(new SmartGateFragment());
        // users signed "jueqi" get the newer monitoring page
        if (!TextUtils.isEmpty(sign) && "jueqi".equals(sign)) {
            fragments.add(new MainSmartMonitoringNewFragment());
        } else {
            fragments.add(new SmartMonitoringFragment());
        }
        // Linked before the adapter is set; TabLayout then creates one tab per page when the
        // adapter arrives.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(
                getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The adapter supplies no page titles, so both tabs are named here; getTabAt(0) and
        // getTabAt(1) exist because exactly two pages were added above.
        tabLayout.getTabAt(0).setText("云门禁");
        tabLayout.getTabAt(1).setText("云监控");
    }

    @Override
    protected void initListener() {

    }


    /**
     * Uses the type field inherited from BaseFragment.
     */
    protected SmartPresenter buildPresenter() {
        return new SmartPresenter(type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; a second unbind would throw in the
        // binding.
        unbinder.unbind();
    }

    private void setStatusBarPadding() {
        // Top padding equal to the status bar height keeps the tabs below the status bar.
        int statusBarHeight = getStatusBarHeight(activity);
        tabLayout.setPadding(0, statusBarHeight, 0, 0);
    }


}
