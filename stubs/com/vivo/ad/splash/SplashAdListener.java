/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {

	void onADDismissed();

	void onNoAD(AdError adError);

	void onADPresent();

	void onADClicked();
}
