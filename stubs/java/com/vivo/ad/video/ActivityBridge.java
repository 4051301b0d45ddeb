package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's video activity listener, which can't be had here. */
public interface ActivityBridge {
    void onResume();

    void onPause();
}
