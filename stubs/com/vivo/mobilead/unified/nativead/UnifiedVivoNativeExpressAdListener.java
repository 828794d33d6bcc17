/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {

	void onAdReady(VivoNativeExpressView nativeExpressView);

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClick(VivoNativeExpressView nativeExpressView);

	void onAdShow(VivoNativeExpressView nativeExpressView);

	void onAdClose(VivoNativeExpressView nativeExpressView);
}
