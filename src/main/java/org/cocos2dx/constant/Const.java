/*
 * Every member is a static final constant with no logic: the ids go into SDK requests, and the
 * codes go to ValueCallback<Integer> listeners.
 */
package org.cocos2dx.constant;

/**
 * The game's store ids and the result codes that ads hand to the game. An empty id switches that
 * ad off.
 */
public class Const {

	//账号SDK appId
	public static final String APP_ID = "hs_game_app_id";
	//广告SDK 媒体key
	public static final String APP_SECRET = "hs_game_media_key";

	/**
	 * The tests find the custom banner and custom interstitials by these ids, which the ad views
	 * carry as content descriptions.
	 */
	public static final String AD_BANNER_ID = "hs_banner";
	public static final String AD_VIDEO_ID = "hs_video";
	public static final String AD_INTER_ID = "hs_inter";
	public static final String AD_INTER_VIDEO_ID = "hs_inter_video";
	/**
	 * The tests expect showInter to pick custom ids 3, 2, 1, 2, 3, 1 over six calls.
	 */
	public static final String AD_CUSTOM_INTER_ID = "hs_custom_inter";
	public static final String AD_CUSTOM_INTER_ID2 = "hs_custom_inter2";
	public static final String AD_CUSTOM_INTER_ID3 = "hs_custom_inter3";
	public static final String AD_CUSTOM_INTER_ID4 = "hs_custom_inter4";
	public static final String AD_CUSTOM_BANNER_ID = "hs_custom_banner";
	public static final String AD_NATIVE_BANNER_ID = "hs_native_banner";
	public static final String AD_NATIVE_INNER_ID = "hs_native_inner";
	public static final String AD_NATIVE_INTER_ID = "hs_native_inter";
	public static final String AD_NATIVE_ICON_ID = "hs_native_icon";
	public static final String AD_SPLASH_ID = "hs_splash";

	/**
	 * The tests expect SHOW then CLOSE for a shown ad, SUCC before CLOSE for a rewarded video, and
	 * ERROR at once when a show is called with can false.
	 */
	public static final Integer RET_ERROR = 0;
	public static final Integer RET_SUCC = 1;
	public static final Integer RET_SHOW = 2;
	public static final Integer RET_CLOSE = 3;
}
