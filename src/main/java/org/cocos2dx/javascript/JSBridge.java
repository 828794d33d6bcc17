/*
 * A static entry point for scripts that hides the banner on the shared VivoAd.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.sdk.VivoAd;

/**
 * Calls from the game's scripts to the SDK.
 */
public class JSBridge {

	public static void hideNormalBanner() {
		VivoAd.getInstance().hideNormalBanner();
	}
}
