package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/**
 * Stand-in for the vivo ad SDK's float icon, which can't be had here: a served icon is a plain
 * solid square placed at the given point, a tap on it closes it, and destroy takes it off the
 * screen; with no fill, onAdFailed answers.
 */
public class UnifiedVivoFloaticonAd {
    private final UnifiedVivoFloaticonListener listener;
    private View iconView;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VOpenLog.log("float icon loadAd");
        VOpenLog.answer(listener::onAdReady, () -> listener.onAdFailed(new VivoAdError("no float icon ad")));
    }

    public void showAd(Activity activity, int x, int y) {
        iconView = new View(activity);
        iconView.setBackgroundColor(Color.rgb(0, 150, 136));
        iconView.setOnClickListener(v -> listener.onAdClose());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(iconView, params);
        VOpenLog.post(listener::onAdShow);
    }

    public void destroy() {
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
