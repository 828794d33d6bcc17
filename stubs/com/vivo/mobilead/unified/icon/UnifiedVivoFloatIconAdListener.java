/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {

	void onAdShow();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClose();

	void onAdReady();

	void onAdClick();
}
