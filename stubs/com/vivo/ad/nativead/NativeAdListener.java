/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {

	void onADLoaded(List<NativeResponse> nativeResponseList);

	void onNoAD(AdError adError);

	void onClick(NativeResponse nativeResponse);

	void onAdShow(NativeResponse nativeResponse);
}
