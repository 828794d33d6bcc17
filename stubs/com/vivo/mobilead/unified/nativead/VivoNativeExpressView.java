/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * As wide as the ad asked, described by its position id. It reports its show once on screen; a
 * click on it closes it. Once destroyed it reports nothing.
 */
public class VivoNativeExpressView extends FrameLayout {

	private MediaListener mediaListener;
	private boolean destroyed;

	VivoNativeExpressView(Context context, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		super(context);
		addView(VivoAdManager.placeholder(context, 0xFFEF6C00));
		setContentDescription(params.positionId);
		setLayoutParams(new FrameLayout.LayoutParams(params.nativeExpressWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		VivoAdManager.showOnScreen(this, () -> {
			if(!destroyed) {
				if(mediaListener != null) {
					mediaListener.onVideoStart();
				}
				listener.onAdShow(this);
			}
		});
		setOnClickListener(v -> {
			if(destroyed) {
				return;
			}
			((ViewGroup) getParent()).removeView(this);
			if(mediaListener != null) {
				mediaListener.onVideoCompletion();
			}
			listener.onAdClose(this);
		});
	}

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	public void destroy() {
		destroyed = true;
	}
}
