/*
 * Stores one string, the region index code, in the app's shared preferences under a fixed key.
 * Reads return an empty string until a code has been set.
 */
package com.dd2007.app.wuguanbang2018.tools;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;

/**
 * The house region the monitoring page last showed.
 */
public class PreferenceUtil {
    private static final String HOUSE_REGION = "house_region_index_code";

    public static String getHouseRegionIndexCode() {
        return BaseApplication.getPreferences().getString(HOUSE_REGION, "");
    }

    public static void setHouseRegionIndexCode(String indexCode) {
        BaseApplication.getPreferences().edit().putString(HOUSE_REGION, indexCode).apply();
    }
}
