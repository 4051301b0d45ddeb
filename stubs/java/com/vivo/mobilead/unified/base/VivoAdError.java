package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

/** Stand-in for the vivo ad SDK's error, which can't be had here. */
public class VivoAdError extends AdError {
    public VivoAdError(String msg) {
        super(msg);
    }
}
