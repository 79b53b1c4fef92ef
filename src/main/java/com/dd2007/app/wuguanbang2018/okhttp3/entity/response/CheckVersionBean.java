/*
 * Gson target for the version-check reply: besides state and msg, data carries the offered
 * version's name and its content text.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

/**
 * The newer version the server offers.
 */
public class CheckVersionBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionName;
        private String content;

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }
    }
}
