/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that a native ad is bound to. */
public class VivoNativeAdContainer extends FrameLayout {

	public VivoNativeAdContainer(Context context) {
		super(context);
	}
}
