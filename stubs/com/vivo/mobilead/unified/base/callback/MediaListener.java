/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {

	void onVideoStart();

	void onVideoPause();

	void onVideoPlay();

	void onVideoError(VivoAdError vivoAdError);

	void onVideoCompletion();

	void onVideoCached();
}
