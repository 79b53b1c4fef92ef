/*
 * Builds every server URL by prefixing a path with BASE; the constants are fixed when the class
 * loads, while getUrl and the helper methods build their strings on each call.
 */
package com.dd2007.app.wuguanbang2018.okhttp3;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;

/**
 * The server's addresses. The base is the setting wuguanbang.api (a system property), which points
 * at this machine, where the server stand-in listens.
 */
public class ApiUrls {
    /**
     * Read once at class initialization, so the property must be set before ApiUrls is first
     * touched; later changes reach no URL.
     */
    public static final String BASE = System.getProperty("wuguanbang.api", "http://127.0.0.1:8089/");

    public static final String UNREAD_COUNT = BASE + "app/message/unreadCount.do";
    public static final String ADMIN_WORK_LIST = BASE + "app/work/adminList.do";
    public static final String WORK_LIST = BASE + "app/work/list.do";
    public static final String WORK_LIST_NEW = BASE + "1_4/app/work/list.do";
    public static final String REPORT_DATA = BASE + "app/report/list.do";
    public static final String CHART_DATA = BASE + "app/report/chart.do";
    public static final String PHOTO_MODULES = BASE + "app/photo/modules.do";
    public static final String UPLOAD_PHOTO = BASE + "app/photo/upload.do";
    public static final String IPASS_RECORDS = BASE + "app/ipass/records.do";
    public static final String MONITORING_PLAYBACK_LIST = BASE + "vedioFilter/filter/cloudvideo/queryList.dd";

    /**
     * The endpoints the monitoring screens use for regions, cameras and play URLs.
     */
    public static class ApiPaths {
        public static final String HOUSE_REGIONS = BASE + "app/monitoring/houseRegions.do";
        public static final String CAMERA_LIST = BASE + "app/monitoring/cameras.do";
        public static final String PLAY_URL = BASE + "app/monitoring/playUrl.do";
    }

    /**
     * An H5 page for the signed-in user; callers append more query fields with '&'.
     */
    public static String getUrl(String path) {
        // For path "a/b.html" and user id "7" this gives BASE + "a/b.html?userId=7"; when signed
        // out it ends in "?userId=".
        return BASE + path + "?userId=" + BaseApplication.getLoginUserId();
    }

    public static String getLogoutUrl() {
        return BASE + "app/user/logout.do";
    }

    public static String getCheckVersionUrl() {
        return BASE + "app/version/check.do";
    }

    public static String getRequestWyUrl() {
        return BASE + "app/mine/wyUrl.do";
    }

    public static String getRequestSecondaryUrl() {
        return BASE + "app/mine/secondaryUrl.do";
    }
}
