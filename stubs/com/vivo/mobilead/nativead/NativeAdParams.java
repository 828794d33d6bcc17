/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.nativead;

public class NativeAdParams {

	public final String positionId;

	private NativeAdParams(String positionId) {
		this.positionId = positionId;
	}

	public static class Builder {

		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public NativeAdParams build() {
			return new NativeAdParams(positionId);
		}
	}
}
