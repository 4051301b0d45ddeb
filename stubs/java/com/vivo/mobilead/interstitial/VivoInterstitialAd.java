package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for the vivo ad SDK's interstitial, which can't be had here: a served placeholder is
 * ready on load and shown on showAd; with no fill, onAdFailed answers.
 */
public class VivoInterstitialAd {
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        VOpenLog.log("interstitial load");
        VOpenLog.answer(listener::onAdReady, () -> listener.onAdFailed(new VivoAdError("no interstitial ad")));
    }

    public void showAd() {
        VOpenLog.log("interstitial showAd");
        VOpenLog.post(listener::onAdShow);
    }
}
