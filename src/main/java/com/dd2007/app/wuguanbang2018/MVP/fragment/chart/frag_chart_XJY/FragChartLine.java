/*
 * Turns the report's items into one labelled line. Item i becomes point (i, value) and an x-axis
 * tick at i carrying its label, and the y-axis gets grid lines. For example, three items with
 * values 5, 8 and 2 plot at x = 0, 1 and 2.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_XJY;

import android.view.View;

import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.BaseChartFragment;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.ChartDataResponse;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * A line chart of one report over one time range.
 */
public class FragChartLine extends BaseChartFragment {

    public static FragChartLine newInstance(String type, String reportId, String timeType) {
        // Goes through withArguments so BaseChartFragment finds its type, reportId and timeType.
        return withArguments(new FragChartLine(), type, reportId, timeType);
    }

    @Override
    protected View drawChart(List<ChartDataResponse.DataBean> data) {
        List<PointValue> points = new ArrayList<>();
        List<AxisValue> labels = new ArrayList<>();
        // An empty list gives a line with no points and an axis with no ticks; a view is still
        // returned.
        for (int i = 0; i < data.size(); i++) {
            points.add(new PointValue(i, data.get(i).getValue()));
            labels.add(new AxisValue(i).setLabel(data.get(i).getLabel()));
        }
        List<Line> lines = new ArrayList<>();
        lines.add(new Line(points).setHasLabels(true));
        LineChartData chartData = new LineChartData(lines);
        chartData.setAxisXBottom(new Axis(labels));
        chartData.setAxisYLeft(new Axis().setHasLines(true));
        // A new view for each call; BaseChartFragment removes the previous one before adding it.
        LineChartView chartView = new LineChartView(getContext());
        chartView.setLineChartData(chartData);
        return chartView;
    }
}
