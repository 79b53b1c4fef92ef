package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

/**
 * A reply whose data is one string: a URL, an id or a count.
 */
public class DataStringBean extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
