/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/** A banner whose view reports its show once on screen; a click on it closes it. */
public class UnifiedVivoBannerAd {

	private final Activity activity;
	private final UnifiedVivoBannerAdListener listener;
	private boolean destroyed;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void loadAd() {
		VivoAdManager.load(error -> {
			if(!destroyed) {
				listener.onAdFailed(error);
			}
		}, () -> {
			if(destroyed) {
				return;
			}
			View view = VivoAdManager.placeholder(activity, 0xFF1565C0);
			VivoAdManager.showOnScreen(view, () -> {
				if(!destroyed) {
					listener.onAdShow();
				}
			});
			VivoAdManager.closeOnClick(view, listener::onAdClose);
			listener.onAdReady(view);
		});
	}

	public void destroy() {
		destroyed = true;
	}
}
