/*
 * Holds the application instance so static helpers can reach the "session" preferences, where the
 * signed-in user is stored as JSON under "user"; each getter re-reads and re-parses that JSON, so
 * it reflects the latest setUserBean or clearUserBean.
 */
package com.dd2007.app.wuguanbang2018.base;

import android.app.Application;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the signed-in session in SharedPreferences, as sign-in saved it.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static helpers dereference instance, so they can be used only after this has run.
        instance = this;
        Utils.init(this);
    }

    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences("session", MODE_PRIVATE);
    }

    public static UserBean getUserBean() {
        UserBean user = BaseResponse.parseToT(getPreferences().getString("user", ""), UserBean.class);
        // A missing or unparsable entry yields an empty UserBean whose fields are all null, so
        // callers never receive null here.
        return user == null ? new UserBean() : user;
    }

    public static void setUserBean(String userJson) {
        getPreferences().edit().putString("user", userJson).apply();
    }

    public static void clearUserBean() {
        getPreferences().edit().remove("user").apply();
    }

    public static String getLoginUserId() {
        String userId = getUserBean().userId;
        // When signed out this is "", which BaseModel then sends as userId.
        return userId == null ? "" : userId;
    }

    /**
     * The server's version, such as "1.6".
     */
    public static String getAndroid() {
        return getUserBean().android;
    }

    public static String getWyUrl() {
        return getUserBean().wyUrl;
    }

    public static class UserBean {
        private String userId;
        private String sign;
        private String hids;
        private String wyCompanyId;
        private String android;
        private String wyUrl;

        public String getSign() {
            return sign;
        }

        public String getHids() {
            return hids;
        }

        public String getWyCompanyId() {
            return wyCompanyId;
        }
    }
}
