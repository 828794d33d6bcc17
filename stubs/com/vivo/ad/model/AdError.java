/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.ad.model;

public class AdError {

	private final int code;
	private final String msg;

	public AdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public int getErrorCode() {
		return code;
	}

	public String getErrorMsg() {
		return msg;
	}
}
