/* Stand-in for the vivo ad SDK (not the real SDK): just what VivoAd calls, so the game runs here. */
package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/**
 * Keeps whether the SDK is ready. Every answer of the stand-in is posted to the main Looper, and
 * every ad is a placeholder: a block of one colour with the word "Ad".
 */
public class VivoAdManager {

	private static final VivoAdManager instance = new VivoAdManager();
	private static final Handler main = new Handler(Looper.getMainLooper());

	private boolean ready;

	public static VivoAdManager getInstance() {
		return instance;
	}

	public void init(Application application, String mediaId, VInitCallback callback) {
		post(() -> {
			ready = mediaId != null && !mediaId.isEmpty();
			if(ready) {
				callback.suceess();
			} else {
				callback.failed(new VivoAdError(402, "media id is empty"));
			}
		});
	}

	/** Answers a load: it fails while the SDK is not ready, and is ready once it is. */
	public static void load(Consumer<VivoAdError> failed, Runnable ready) {
		post(() -> {
			if(instance.ready) {
				ready.run();
			} else {
				failed.accept(new VivoAdError(401, "ad SDK is not initialised"));
			}
		});
	}

	public static void post(Runnable answer) {
		main.post(answer);
	}

	public static TextView placeholder(Context context, int color) {
		TextView view = new TextView(context);
		view.setBackgroundColor(color);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setText("Ad");
		return view;
	}

	/** The ad reports its show each time its view comes on screen. */
	public static void showOnScreen(View view, Runnable onShow) {
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				onShow.run();
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
	}

	/** A click on the ad's view takes it away and reports its close. */
	public static void closeOnClick(View view, Runnable onClose) {
		view.setOnClickListener(v -> {
			((ViewGroup) v.getParent()).removeView(v);
			onClose.run();
		});
	}

	/**
	 * Covers the activity with a placeholder and reports its show; a click on it takes it away and
	 * reports its close. A media listener, if any, hears the video start and complete.
	 */
	public static void cover(Activity activity, int color, MediaListener media, Runnable onShow, Runnable onClose) {
		View view = placeholder(activity, color);
		closeOnClick(view, () -> {
			if(media != null) {
				media.onVideoCompletion();
			}
			onClose.run();
		});
		activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		post(() -> {
			if(media != null) {
				media.onVideoStart();
			}
			onShow.run();
		});
	}
}
