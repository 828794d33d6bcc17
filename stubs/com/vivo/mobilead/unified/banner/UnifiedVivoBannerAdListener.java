/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {

	void onAdShow();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdReady(View bannerView);

	void onAdClick();

	void onAdClose();
}
