/*
 * Holds the home page's report list on top of BaseResponse. Each DataBean is one chart with an id,
 * a display name, a chart type and the TimeBean ranges the chart can switch between. Each range is
 * again just an id and a name, and every field is read through getters only.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.util.List;

/**
 * The reports shown on the home page: each a line or pie chart with its time ranges.
 */
public class MainReportDataBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /** "line" or "pie". */
        private String chartType;
        /**
         * May be empty: the home tests expect a report without ranges to hide its time label.
         */
        private List<TimeBean> times;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getChartType() {
            return chartType;
        }

        public List<TimeBean> getTimes() {
            return times;
        }
    }

    public static class TimeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
