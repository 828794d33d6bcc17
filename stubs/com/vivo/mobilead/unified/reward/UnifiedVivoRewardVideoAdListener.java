/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {

	void onAdReady();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClick();

	void onAdShow();

	void onAdClose();

	void onRewardVerify();
}
