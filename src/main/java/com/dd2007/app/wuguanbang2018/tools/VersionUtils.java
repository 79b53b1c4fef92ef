package com.dd2007.app.wuguanbang2018.tools;

import android.app.Activity;
import android.content.Context;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;

/**
 * The server's version from the session, as a number; 0 when it is missing or not a number.
 */
public class VersionUtils {
    public static double getVersion() {
        try {
            return Double.parseDouble(BaseApplication.getAndroid());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static boolean isNewVersion() {
        return getVersion() >= 1.4;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isActivityFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
