package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's back link, which can't be had here. */
public class BackUrlInfo {
    public BackUrlInfo(String url, String label) {
    }
}
