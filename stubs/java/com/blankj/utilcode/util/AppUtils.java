/* Stand-in for utilcode's AppUtils: the installed package's version code. */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public class AppUtils {
    public static int getAppVersionCode() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
