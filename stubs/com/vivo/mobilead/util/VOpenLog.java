/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.util;

public class VOpenLog {

	private static boolean enableLog;

	public static void setEnableLog(boolean enable) {
		enableLog = enable;
	}
}
