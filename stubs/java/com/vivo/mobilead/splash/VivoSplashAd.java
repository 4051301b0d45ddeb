package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for the vivo ad SDK's splash ad, which can't be had here: a served placeholder is
 * presented at once and dismissed after SHOW_MILLIS; with no fill, onNoAD answers.
 */
public class VivoSplashAd {
    public static final long SHOW_MILLIS = 3000;
    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        VOpenLog.log("splash loadAd");
        if (!VOpenLog.fill()) {
            handler.post(() -> listener.onNoAD(new AdError("no splash ad")));
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, SHOW_MILLIS);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
