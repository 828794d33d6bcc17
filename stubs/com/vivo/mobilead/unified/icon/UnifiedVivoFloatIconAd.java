/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/** A small icon floating over the activity at the point it is shown at. */
public class UnifiedVivoFloatIconAd {

	private final UnifiedVivoFloatIconAdListener listener;
	private View icon;
	private boolean destroyed;

	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		VivoAdManager.load(error -> {
			if(!destroyed) {
				listener.onAdFailed(error);
			}
		}, () -> {
			if(!destroyed) {
				listener.onAdReady();
			}
		});
	}

	public void showAd(Activity activity, int x, int y) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.LEFT);
		params.leftMargin = x;
		params.topMargin = y;
		icon = VivoAdManager.placeholder(activity, 0xFF00838F);
		activity.addContentView(icon, params);
		VivoAdManager.post(listener::onAdShow);
	}

	public void destroy() {
		destroyed = true;
		if(icon != null && icon.getParent() != null) {
			((ViewGroup) icon.getParent()).removeView(icon);
		}
	}
}
