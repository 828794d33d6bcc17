/* Stand-in for the vivo account SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {

	void onGetRealNameInfoSucc(boolean isRealName, int age);

	void onGetRealNameInfoFailed();
}
