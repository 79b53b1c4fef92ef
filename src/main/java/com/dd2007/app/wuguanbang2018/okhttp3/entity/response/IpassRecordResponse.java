/*
 * Holds a swipe-record answer on top of BaseResponse. Each DataBean in data is one record with its
 * time, device name and address, all kept as strings and read through getters, with no setters or
 * logic here.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.util.List;

/**
 * One card's swipe records on one type of device.
 */
public class IpassRecordResponse extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private String deviceName;
        private String address;

        public String getTime() {
            return time;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getAddress() {
            return address;
        }
    }
}
