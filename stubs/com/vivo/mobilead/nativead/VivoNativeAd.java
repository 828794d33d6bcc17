/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.Collections;

public class VivoNativeAd {

	private final NativeAdParams params;
	private final NativeAdListener listener;

	public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		VivoAdManager.load(error -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())),
				() -> listener.onADLoaded(Collections.singletonList(new NativeResponse(params.positionId, listener))));
	}
}
