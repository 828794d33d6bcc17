/* Stand-in for the vivo account SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Signs in one local player at once, whose real name is known; answers are posted to the main
 * Looper.
 */
public class VivoUnionSDK {

	private static final String USERNAME = "player";
	private static final int AGE = 18;
	private static final Handler main = new Handler(Looper.getMainLooper());

	private static String appId;
	private static VivoAccountCallback accountCallback;
	private static String openId;

	public static void initSdk(Context context, String id, boolean debug) {
		appId = id;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		openId = UUID.nameUUIDFromBytes((appId + "/" + USERNAME).getBytes()).toString();
		String token = UUID.randomUUID().toString();
		VivoAccountCallback callback = accountCallback;
		String id = openId;
		main.post(() -> {
			if(callback != null) {
				callback.onVivoAccountLogin(USERNAME, id, token);
			}
		});
	}

	public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
		boolean signedIn = openId != null;
		main.post(() -> {
			if(signedIn) {
				callback.onGetRealNameInfoSucc(true, AGE);
			} else {
				callback.onGetRealNameInfoFailed();
			}
		});
	}

	/** The exit prompt: confirm or cancel. */
	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
				.show();
	}

	/** Opens the game centre with this app's id. */
	public static void jumpGameCenter(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("gamecenter://open?appId=" + Uri.encode(appId))));
	}
}
