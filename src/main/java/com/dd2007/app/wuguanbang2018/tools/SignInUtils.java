/*
 * Keeps a sign-in flag and the day it was last written in the app's shared preferences.
 * setSignedIn writes both together, isSignedIn reads the flag with false as default, and
 * refreshState drops both once the stored day is no longer today.
 */
package com.dd2007.app.wuguanbang2018.tools;

import android.content.SharedPreferences;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The 上班/下班 sign-in state and the day it was set on; a state from a past day is cleared.
 */
public class SignInUtils {
    private static final String SIGNED_IN = "signed_in";
    private static final String SIGN_DAY = "sign_day";

    public static boolean isSignedIn() {
        return BaseApplication.getPreferences().getBoolean(SIGNED_IN, false);
    }

    public static void setSignedIn(boolean signedIn) {
        BaseApplication.getPreferences().edit().putBoolean(SIGNED_IN, signedIn).putString(SIGN_DAY, today()).apply();
    }

    public static void refreshState() {
        SharedPreferences preferences = BaseApplication.getPreferences();
        // A missing day defaults to today, so nothing is removed when no day is stored. Days
        // compare as yyyy-MM-dd text in the device's time zone.
        if (!today().equals(preferences.getString(SIGN_DAY, today()))) {
            preferences.edit().remove(SIGNED_IN).remove(SIGN_DAY).apply();
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
