/* Stand-in for the vivo account SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

	void onVivoAccountLogin(String username, String openId, String openAuthToken);

	void onVivoAccountLogout(int reason);

	void onVivoAccountLoginCancel();
}
