/*
 * Wraps a work-list answer: BaseResponse's fields plus data, a list of WorkBean read through
 * getData.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.WorkBean;

import java.util.List;

public class WorkListResponse extends BaseResponse {
    private List<WorkBean> data;

    public List<WorkBean> getData() {
        return data;
    }
}
