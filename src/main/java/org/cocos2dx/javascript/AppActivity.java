/*
 * On create, keeps the activity in a static field, then sets up the account SDK and the ad
 * containers on the shared VivoAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.sdk.VivoAd;

/**
 * The game's activity: it starts the account and ad SDKs.
 */
public class AppActivity extends Activity {

	public static AppActivity app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;

		VivoAd sdk = VivoAd.getInstance();
		sdk.initSdk(this);
		sdk.initAd(this);
	}
}
