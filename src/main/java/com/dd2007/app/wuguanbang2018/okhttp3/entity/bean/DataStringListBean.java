package com.dd2007.app.wuguanbang2018.okhttp3.entity.bean;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.util.List;

/**
 * A reply whose data is a list of strings, such as clip or image ids.
 */
public class DataStringListBean extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
