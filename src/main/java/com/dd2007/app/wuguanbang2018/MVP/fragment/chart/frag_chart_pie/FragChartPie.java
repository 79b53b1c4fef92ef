/*
 * Makes one pie slice per item, coloured by hellocharts' pickColor and labelled with the item's
 * label, a space and its value; labels are drawn on the chart.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_pie;

import android.view.View;

import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.BaseChartFragment;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.ChartDataResponse;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * A pie chart of one report over one time range.
 */
public class FragChartPie extends BaseChartFragment {

    public static FragChartPie newInstance(String type, String reportId, String timeType) {
        return withArguments(new FragChartPie(), type, reportId, timeType);
    }

    @Override
    protected View drawChart(List<ChartDataResponse.DataBean> data) {
        List<SliceValue> slices = new ArrayList<>();
        for (ChartDataResponse.DataBean item : data) {
            // Slice sizes are relative: values 1 and 3 fill a quarter and three quarters of the
            // circle.
            slices.add(new SliceValue(item.getValue(), ChartUtils.pickColor()).setLabel(item.getLabel() + " " + item.getValue()));
        }
        PieChartData chartData = new PieChartData(slices).setHasLabels(true);
        PieChartView chartView = new PieChartView(getContext());
        chartView.setPieChartData(chartData);
        return chartView;
    }
}
