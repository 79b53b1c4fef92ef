package com.dd2007.app.wuguanbang2018.base;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Starts every POST under the model's tag, so OkHttpUtils.cancelTag(tag) drops its requests, and
 * sends the signed-in user's id with it.
 */
public class BaseModel {
    protected final String tag;

    public BaseModel(String tag) {
        this.tag = tag;
    }

    protected PostFormBuilder initBaseOkHttpPOST() {
        return OkHttpUtils.post().tag(tag).addParams("userId", BaseApplication.getLoginUserId());
    }
}
