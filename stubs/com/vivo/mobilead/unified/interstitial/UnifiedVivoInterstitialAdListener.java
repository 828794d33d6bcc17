/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {

	void onAdReady();

	void onAdClose();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdShow();

	void onAdClick();
}
