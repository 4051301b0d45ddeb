/*
 * Wraps the app's private SharedPreferences file named config in static typed get, put and remove
 * helpers. Every method opens that same file from the given Context, so all keys share one
 * namespace. A key written as one type must be read as that type, or the typed getter throws
 * ClassCastException. Writes use commit, which blocks until the value is saved, and its success
 * result is dropped. Reads return the passed value as the default when the key is absent.
 */
package com.gallafen.swcjzs.vivo;

import android.content.Context;
import android.content.SharedPreferences;

public class Preutils {
	
	//boolean
	public static void putboolean(Context mContext, String key, boolean value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean(key, value).commit();
	}
	
	public static boolean getboolean(Context mContext, String key, boolean value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean(key, value);
	}

	//String
	public static void putstring(Context mContext, String key, String value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sharedPreferences.edit().putString(key, value).commit();
	}

	public static String getstring(Context mContext, String key, String value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		return sharedPreferences.getString(key, value);
	}

	//int
	public static void putint(Context mContext, String key, int value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sharedPreferences.edit().putInt(key, value).commit();
	}
	public static int getint(Context mContext, String key, int value){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		return sharedPreferences.getInt(key, value);
	}

	//remove
	public static void remove(Context mContext, String key){
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		sharedPreferences.edit().remove(key).commit();
	}
}
