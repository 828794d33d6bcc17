/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** An interstitial, as a picture (showAd) or a video (showVideoAd), over the whole activity. */
public class UnifiedVivoInterstitialAd {

	private final Activity activity;
	private final UnifiedVivoInterstitialAdListener listener;
	private MediaListener mediaListener;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	public void loadAd() {
		VivoAdManager.load(listener::onAdFailed, listener::onAdReady);
	}

	public void showAd() {
		VivoAdManager.cover(activity, 0xFF6A1B9A, mediaListener, listener::onAdShow, listener::onAdClose);
	}

	public void showVideoAd(Activity activity) {
		VivoAdManager.cover(activity, 0xFF00695C, mediaListener, listener::onAdShow, listener::onAdClose);
	}
}
