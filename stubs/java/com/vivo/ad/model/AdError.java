package com.vivo.ad.model;

/** Stand-in for the vivo ad SDK's error, which can't be had here. */
public class AdError {
    private final String msg;

    public AdError(String msg) {
        this.msg = msg;
    }

    public String getErrorMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + msg;
    }
}
