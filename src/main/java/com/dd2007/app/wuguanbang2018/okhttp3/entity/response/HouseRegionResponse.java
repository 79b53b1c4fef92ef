/*
 * Gson target for the region list that ListHouseRegionSelectAdapter renders by name.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The house regions of the user's houses.
 */
public class HouseRegionResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so that a selected region can travel in a Bundle or Intent extra.
     */
    public static class DataBean implements Serializable {
        private String indexCode;
        private String name;

        public String getIndexCode() {
            return indexCode;
        }

        public String getName() {
            return name;
        }
    }
}
