/*
 * Gson target for a chart reply, pairing each label with a float value; a missing value parses as
 * 0.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.util.List;

/**
 * One chart's series: a value for each label.
 */
public class ChartDataResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String label;
        private float value;

        public String getLabel() {
            return label;
        }

        public float getValue() {
            return value;
        }
    }
}
