/*
 * Base for chart fragments that build their view in code. onCreateView makes an empty FrameLayout
 * and at once requests the series through ChartPresenter. When the answer comes, showChartData
 * replaces the frame's content with the view the subclass's drawChart returns. initView reads back
 * the arguments written by withArguments, so subclasses are created through it.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.chart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.ChartDataResponse;

import java.util.List;

/**
 * A home chart: loads its series when its view is made and draws it with drawChart.
 */
public abstract class BaseChartFragment extends BaseFragment implements ChartPresenter.ChartView {
    private FrameLayout rootView;

    /**
     * Generic, so each subclass's newInstance returns its own type. setArguments replaces any
     * Bundle the fragment already had.
     */
    protected static <F extends Fragment> F withArguments(F fragment, String type, String reportId, String timeType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("reportId", reportId);
        bundle.putString("timeType", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected abstract View drawChart(List<ChartDataResponse.DataBean> data);

    @Override
    protected BasePresenter createPresenter() {
        return new ChartPresenter(mTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        initView();
        return rootView;
    }

    /**
     * Sends the request using the reportId and timeType arguments; the result arrives later in
     * showChartData.
     */
    @Override
    protected void initView() {
        ((ChartPresenter) mPresenter).loadChartData(type, getArguments().getString("reportId"), getArguments().getString("timeType"));
    }

    @Override
    public void showChartData(List<ChartDataResponse.DataBean> data) {
        // rootView is null only before onCreateView has run, so an answer arriving then is
        // dropped.
        if (rootView == null) return;
        // Clearing first means a repeated load shows one chart rather than stacked ones.
        rootView.removeAllViews();
        rootView.addView(drawChart(data));
    }
}
