/*
 * Holds a shared string key named AGREE, with the value "agree".
 */
package com.gallafen.swcjzs.vivo;

public class GlobalContants {
    public static String AGREE="agree";
}
