/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

	void suceess();

	void failed(VivoAdError vivoAdError);
}
