package com.dd2007.app.wuguanbang2018.base;

import com.google.gson.Gson;

/**
 * The fields every server reply carries.
 */
public class BaseResponse {
    private boolean state;
    private String msg;

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when the text is not JSON of that shape.
     */
    public static <T> T parseToT(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
