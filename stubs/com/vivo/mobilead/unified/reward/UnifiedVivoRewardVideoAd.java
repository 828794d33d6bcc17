/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A reward video over the whole activity; closing it earns the reward first. */
public class UnifiedVivoRewardVideoAd {

	private final UnifiedVivoRewardVideoAdListener listener;
	private MediaListener mediaListener;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	public void loadAd() {
		VivoAdManager.load(listener::onAdFailed, listener::onAdReady);
	}

	public void showAd(Activity activity) {
		VivoAdManager.cover(activity, 0xFF2E7D32, mediaListener, listener::onAdShow, () -> {
			listener.onRewardVerify();
			listener.onAdClose();
		});
	}
}
