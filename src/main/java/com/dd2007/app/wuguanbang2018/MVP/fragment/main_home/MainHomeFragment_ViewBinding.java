/*
 * Looks up each view field of MainHomeFragment in the given source view and assigns it. A missing
 * id or one of another type throws at bind time. It then gives the eight views in CLICK_IDS one
 * shared debouncing listener that calls target.onViewClicked. unbind reverses both steps, clearing
 * every field and detaching the listeners, and may run once. The fragment may use these fields
 * only between binding and unbind.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.multitype.MultiTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the home page's views and routes its eight clickable views to onViewClicked.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * Six of these are also bound fields: btnRight, iv_sign_in, rl_camera, both chart-time labels
     * and tv_look_more. rl_scan and rl_message are looked up only to take clicks.
     */
    private static final int[] CLICK_IDS = {R.id.rl_scan, R.id.rl_message, R.id.btnRight, R.id.iv_sign_in,
            R.id.rl_camera, R.id.tv_chart_time1, R.id.tv_chart_time2, R.id.tv_look_more};

    /**
     * Set to null by unbind, which uses that to refuse a second call.
     */
    private MainHomeFragment target;

    /**
     * Kept so unbind can detach the listeners without looking the views up again.
     */
    private final List<View> clickViews = new ArrayList<>();

    public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
        this.target = target;

        // Each lookup puts the field name in its failure message, so a layout missing an id fails
        // here rather than later with a null field.
        target.ivSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", ImageView.class);
        target.barUnreadCount = Utils.findRequiredViewAsType(source, R.id.barUnreadCount, "field 'barUnreadCount'", TextView.class);
        target.mLlVpContainer = Utils.findRequiredViewAsType(source, R.id.ll_vpContainer, "field 'mLlVpContainer'", LinearLayout.class);
        target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mRlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'mRlCamera'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myrecyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.recyclerViewChat = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'recyclerViewChat'", MultiTypeView.class);
        target.chartHome1 = Utils.findRequiredViewAsType(source, R.id.chart_home1, "field 'chartHome1'", FrameLayout.class);
        target.chartHome2 = Utils.findRequiredViewAsType(source, R.id.chart_home2, "field 'chartHome2'", FrameLayout.class);
        target.mRecyclerViewHide = Utils.findRequiredViewAsType(source, R.id.myrecyclerview_hide, "field 'mRecyclerViewHide'", RecyclerView.class);
        target.tvChartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_chart_time1, "field 'tvChartTime1'", TextView.class);
        target.tvChartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_chart_time2, "field 'tvChartTime2'", TextView.class);
        target.tvChartTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_chart_title1, "field 'tvChartTitle1'", TextView.class);
        target.tvChartTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_chart_title2, "field 'tvChartTitle2'", TextView.class);
        target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // One listener is shared by all eight views. DebouncingOnClickListener ignores a click
        // that comes right after another, so a double tap reaches onViewClicked once.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        for (int id : CLICK_IDS) {
            // Throws if the id is absent, naming the method in the message.
            View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            view.setOnClickListener(listener);
            clickViews.add(view);
        }
    }

    @Override
    public void unbind() {
        MainHomeFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so they can be freed while the fragment
        // object lives on.
        target.ivSignIn = null;
        target.mLlContainer = null;
        target.btnRight = null;
        target.barUnreadCount = null;
        target.mLlVpContainer = null;
        target.mSmartrefreshLayout = null;
        target.mScrollView = null;
        target.mRlCamera = null;
        target.mRecyclerView = null;
        target.recyclerViewChat = null;
        target.chartHome1 = null;
        target.chartHome2 = null;
        target.mRecyclerViewHide = null;
        target.tvChartTime1 = null;
        target.tvChartTime2 = null;
        target.tvChartTitle1 = null;
        target.tvChartTitle2 = null;
        target.tvLookMore = null;
        target.tvTitle = null;

        // Without this, a late click could still reach onViewClicked on a target whose fields are
        // null.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Emptied so the list itself no longer holds the views.
        clickViews.clear();
    }
}
