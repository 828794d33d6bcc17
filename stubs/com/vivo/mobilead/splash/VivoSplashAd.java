/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/** A splash over the whole activity; a click on it dismisses it. */
public class VivoSplashAd {

	private final Activity activity;
	private final SplashAdListener listener;

	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		VivoAdManager.load(error -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())),
				() -> VivoAdManager.cover(activity, 0xFFC62828, null, listener::onADPresent, listener::onADDismissed));
	}
}
