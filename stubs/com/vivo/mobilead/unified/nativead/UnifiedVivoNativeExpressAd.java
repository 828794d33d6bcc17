/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/** A native express ad: its view comes ready to add to a container. */
public class UnifiedVivoNativeExpressAd {

	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd() {
		VivoAdManager.load(listener::onAdFailed,
				() -> listener.onAdReady(new VivoNativeExpressView(activity, params, listener)));
	}
}
