/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes taps on the
 * region-select view to the fragment's onClick. unbind undoes this, after which the fragment's
 * view fields are null.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainSmartMonitoringNewFragment_ViewBinding implements Unbinder {
    private MainSmartMonitoringNewFragment target;

    private View viewHouseRegionSelect;

    public MainSmartMonitoringNewFragment_ViewBinding(final MainSmartMonitoringNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.tvHouseRegion = Utils.findRequiredViewAsType(source, R.id.tv_houseRegion, "field 'tvHouseRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_houseRegion_select, "method 'onClick'");
        viewHouseRegionSelect = view;
        // DebouncingOnClickListener ignores taps that follow too quickly, so a quick double tap
        // opens the selection screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainSmartMonitoringNewFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefresh = null;
        target.tvHouseRegion = null;

        // Removing the listener drops its reference to the fragment, so the view no longer keeps
        // it reachable.
        viewHouseRegionSelect.setOnClickListener(null);
        viewHouseRegionSelect = null;
    }
}
