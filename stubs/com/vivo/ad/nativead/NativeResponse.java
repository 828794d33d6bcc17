/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.ad.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Arrays;
import java.util.List;

/** One native ad, whose material is named after its position id; the game draws it itself. */
public class NativeResponse {

	private final String positionId;
	private final NativeAdListener listener;

	public NativeResponse(String positionId, NativeAdListener listener) {
		this.positionId = positionId;
		this.listener = listener;
	}

	/** 1 for an ad with one picture, 2 for an ad with three: the kind follows the position id. */
	public int getAdType() {
		return positionId.length() % 2 + 1;
	}

	public String getAdMarkUrl() {
		return url("mark.png");
	}

	public List<String> getImgUrl() {
		return getAdType() == 1 ? Arrays.asList(url("img.png"))
				: Arrays.asList(url("img1.png"), url("img2.png"), url("img3.png"));
	}

	public String getIconUrl() {
		return url("icon.png");
	}

	public String getTitle() {
		return "Ad " + positionId;
	}

	public String getDesc() {
		return "Ad placed at " + positionId;
	}

	/** A click on the container now reaches the ad's listener. */
	public void registerView(VivoNativeAdContainer container, View clickView, View closeView) {
		container.setOnClickListener(v -> listener.onClick(this));
	}

	private String url(String file) {
		return "https://ads.invalid/" + positionId + "/" + file;
	}
}
