package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for the vivo ad SDK's rewarded video, which can't be had here: a served placeholder
 * loads, and showAd plays it to the end and closes it; with no fill, onAdFailed answers.
 */
public class VivoVideoAd {
    private final VideoAdListener listener;

    /**
     * The activity and params are ignored here, so every load behaves the same whatever position
     * is asked for.
     */
    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VOpenLog.log("video loadAd");
        VOpenLog.answer(listener::onAdLoad, () -> listener.onAdFailed("no video ad"));
    }

    public void showAd(Activity activity) {
        VOpenLog.log("video showAd");
        VOpenLog.post(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        });
    }
}
