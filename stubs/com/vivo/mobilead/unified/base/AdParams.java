/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.unified.base;

public class AdParams {

	public final String positionId;
	public final int refreshIntervalSeconds;
	public final int videoPolicy;
	public final int nativeExpressWidth;

	private AdParams(Builder builder) {
		positionId = builder.positionId;
		refreshIntervalSeconds = builder.refreshIntervalSeconds;
		videoPolicy = builder.videoPolicy;
		nativeExpressWidth = builder.nativeExpressWidth;
	}

	public static class Builder {

		private final String positionId;
		private int refreshIntervalSeconds;
		private int videoPolicy;
		private int nativeExpressWidth;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public Builder setRefreshIntervalSeconds(int seconds) {
			refreshIntervalSeconds = seconds;
			return this;
		}

		public Builder setVideoPolicy(int policy) {
			videoPolicy = policy;
			return this;
		}

		public Builder setNativeExpressWidth(int width) {
			nativeExpressWidth = width;
			return this;
		}

		public AdParams build() {
			return new AdParams(this);
		}
	}
}
