/*
 * Holds the vivo ad configuration as public static strings: the app id and the position ids used
 * for splash, native, video, banner and interstitial ads.
 */
package com.gallafen.swcjzs.vivo;

public class Constans {
    public static String VIVO_APPID = "YOUR_VIVO_APP_ID";
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String NATIVE_POSITION_ID = "";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
    public static String VIVO_BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static String VIVO_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";
}
