/*
 * Provides two static lookups, each keyed by exact strings. fix_text swaps certain English labels
 * for Chinese text, and is_hide says whether a named button should be hidden. Neither method keeps
 * any state, so callers can use them in any order.
 */
package com.gallafen.swcjzs.vivo;

public class HhMy
{
	public boolean aaa = true;

	/**
	 * Compares case-insensitively, but the whole string must match, and the first match wins. For
	 * example "connecting" returns the loading text, while "CONNECTING " with a trailing space
	 * returns its input. A null rec throws NullPointerException.
	 */
	public static String fix_text(String rec)
	{
	    if (rec.equalsIgnoreCase("SHOWING ALL")) return "显示所有";
		if (rec.equalsIgnoreCase("CONNECTING")) return "加载";
		if (rec.equalsIgnoreCase("WARMING_UP")) return "加载";
		if (rec.equalsIgnoreCase("RETURNING_TO_GAME")) return "加载";
		if (rec.equalsIgnoreCase("RESTORING_GAME_STATE")) return "加载";
		if (rec.equalsIgnoreCase("WARMING_UP_")) return "加载";
		if (rec.equalsIgnoreCase("CONNECTING_")) return "加载";

		// The tutorial keys match only with a trailing space, so "BOOTCAMP TUTORIAL 5" with no
		// space falls through unchanged.
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 5 "))
			return "训练营教程5";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 7 "))
			return "训练营教程7";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 1 "))
			return "训练营教程1";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 2 "))
			return "训练营教程2";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 3 "))
			return "训练营教程3";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 4 "))
			return "训练营教程4";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 6 "))
			return "训练营教程6";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 8 "))
			return "训练营教程8";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 9 "))
			return "训练营教程9";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 10 "))
			return "训练营教程10";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 11 "))
			return "训练营教程11";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 12 "))
			return "训练营教程12";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 13 "))
			return "训练营教程13";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 14 "))
			return "训练营教程14";
		if (rec.equalsIgnoreCase("BOOTCAMP TUTORIAL 15 "))
			return "训练营教程15";

		// These three keys map to two spaces, not to an empty string.
		if (rec.equalsIgnoreCase("GAME BASIC TEXT 1 "))
			return "  ";
		
		if (rec.equalsIgnoreCase("GAME BASIC TEXT 2 "))
			return "  ";
		
		if (rec.equalsIgnoreCase("GAME BASIC TEXT 3 "))
			return "  ";
		
		if (rec.equalsIgnoreCase("@MAINMENU_LEADERBOARDS"))
			return "排行榜";
		
		if (rec.equalsIgnoreCase("CLOUD SAVE"))
			return "保存";

		// Unmatched text comes back unchanged, so callers can pass every label through this
		// method.
		return rec;
	}

	/**
	 * Matching is exact and case-sensitive, using names of the form "button:panel". For example
	 * "ButtonFB:Links" is hidden but "buttonfb:links" is not. A null name throws
	 * NullPointerException.
	 */
	public static boolean is_hide(String name)
	{
		if (name.equals("ButtonGooglePlay:PanelMainMenu"))
			return true;
		
		if (name.equals("ButtonCredits:PanelOptions"))
			return true;

		if (name.equals("ButtonFB:Links"))
			return true;
		
		if (name.equals("ButtonBIS:Links"))
			return true;
		
		if (name.equals("ButtonGamepad:Panel Controls"))
			return true;
		
		if (name.equals("ButtonKeyboard:Panel Controls"))
			return true;

		return false;
	}
}
