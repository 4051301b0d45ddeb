package com.vivo.mobilead.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's log switch, which can't be had here. It also holds what the other
 * ad stand-ins share: their log, whether an ad is served (unless the system property vivo.ad.fill
 * is "false"), and the main thread that their callbacks arrive on.
 */
public class VOpenLog {
    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("VivoAd", message);
        }
    }

    public static boolean fill() {
        return !"false".equals(System.getProperty("vivo.ad.fill"));
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Posts the served callback, or the failed one when no ad is served. */
    public static void answer(Runnable served, Runnable failed) {
        post(fill() ? served : failed);
    }
}
