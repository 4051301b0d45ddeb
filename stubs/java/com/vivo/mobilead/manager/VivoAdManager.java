package com.vivo.mobilead.manager;

import android.content.Context;
import android.util.Log;

/** Stand-in for the vivo ad SDK's entry point, which can't be had here: init only logs. */
public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        Log.i("VivoAdManager", "init " + mediaId);
    }
}
