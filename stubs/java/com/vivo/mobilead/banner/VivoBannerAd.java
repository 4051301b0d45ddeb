package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for the vivo ad SDK's banner, which can't be had here: a served banner's view is a plain
 * solid block, and destroy takes it off the screen; with no fill there is no view and onAdFailed
 * answers.
 */
public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        VOpenLog.log("banner load");
        if (!VOpenLog.fill()) {
            VOpenLog.post(() -> listener.onAdFailed(new VivoAdError("no banner ad")));
            return;
        }
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 152, 0));
        adView.setMinimumWidth(640);
        adView.setMinimumHeight(100);
        VOpenLog.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
