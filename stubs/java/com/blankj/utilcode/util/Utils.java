/* Stand-in for utilcode's Utils (not served by Maven Central): holds the application. */
package com.blankj.utilcode.util;

import android.app.Application;

public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
