package com.gallafen.swcjzs.vivo;

import android.util.Log;

public class SwitchNative {
	private static final  String libraryName = "kaiguan";
	
	/**
	 * Loads libkaiguan.so. Returns false if the load throws an Exception or the library fails to link.
	 */
	public static final boolean loadLibrary(){
		try {
			System.loadLibrary(libraryName);
			return true;
		} catch (Exception | UnsatisfiedLinkError e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void test(){
		if (loadLibrary()) {
			String token = "XJjilfCOhMDw9wlnL";
			int re = a(token);
			Log.e("====>", "re:" + re);
			
			int re2 = b();
			Log.e("====>", "re2:" + re2);
		}
	}
	
	public static  native int a(String token);

	public static  native String decode(String s);
	
	// Returns the current ad switch level.
	public static  native int b();
	
}
