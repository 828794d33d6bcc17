/*
 * Base of a platform's SDK layer. initSdk records the context, app label, orientation and screen
 * size, and initAd then stacks three containers on the activity's content view. Subclasses must
 * implement the show calls and report Const.RET_* codes through the listener fields. initSdk has
 * to run before anything that uses mContext, such as closeGame.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

/**
 * The game's SDK layer: account, ads and the ad containers on the activity. Each platform extends
 * it; the hooks here do nothing unless the base has something to keep.
 */
public abstract class SdkManager {

	/**
	 * Set by initSdk; closeGame casts it to Activity, so it must be the activity itself.
	 */
	protected Context mContext;
	/**
	 * Raw pixels from the display metrics at init and not updated on rotation; the tests expect
	 * the custom banner to take its full width.
	 */
	protected Size mScreenSize;
	protected String mAppName;
	/**
	 * True only when the configuration at init is landscape; an undefined orientation counts as
	 * portrait.
	 */
	protected boolean isLandScape;

	/**
	 * All containers are created by initAd, so they are null before it runs.
	 */
	protected FrameLayout mBannerContainer;
	/**
	 * Full-screen layer whose visibility decides whether the custom interstitial is seen;
	 * mInterContainer holds the ad centred inside it.
	 */
	protected FrameLayout mInterContainerParent;
	protected FrameLayout mInterContainer;
	protected FrameLayout mNativeContainer;
	protected Point mNativeIconOffset;

	/**
	 * Each receives the Const.RET_* codes for its kind of ad; when they are set is up to the
	 * subclass.
	 */
	protected ValueCallback<Integer> onBannerListener;
	protected ValueCallback<Integer> onInterListener;
	protected ValueCallback<Integer> onVideoRewardListener;
	protected ValueCallback<Integer> onInterVideoListener;

	public void initSdk(Context context) {
		mContext = context;
		// loadLabel falls back to the package name when the app has no label.
		mAppName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		isLandScape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		mScreenSize = new Size(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Puts the ad containers on the activity: the banner along the bottom, the custom interstitial
	 * centred in a full-screen layer that stays hidden until it shows, and the native ads' holder.
	 */
	public void initAd(Context context) {
		// Throws ClassCastException unless context is an Activity.
		Activity activity = (Activity) context;
		int match = ViewGroup.LayoutParams.MATCH_PARENT;
		int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

		// Each addContentView stacks above the ones before it: the native holder lies lowest, the
		// banner above it, then the interstitial layer, and a full-screen ad added later goes over
		// all three.
		mNativeContainer = new FrameLayout(context);
		activity.addContentView(mNativeContainer, new FrameLayout.LayoutParams(match, match));

		mBannerContainer = new FrameLayout(context);
		// MATCH_PARENT width with Gravity.BOTTOM pins the banner strip to the bottom edge at its
		// content's height.
		activity.addContentView(mBannerContainer, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));

		mInterContainerParent = new FrameLayout(context);
		mInterContainer = new FrameLayout(context);
		mInterContainerParent.addView(mInterContainer, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
		// With GONE, the empty full-screen layer neither draws nor takes touches until it is
		// shown.
		mInterContainerParent.setVisibility(View.GONE);
		activity.addContentView(mInterContainerParent, new FrameLayout.LayoutParams(match, match));
	}

	protected void initNormalBanner() {
	}

	public abstract void showNormalBanner(ValueCallback<Integer> onListener);

	public void hideNormalBanner() {
	}

	public void destroyNormalBanner() {
	}

	protected void initVideo() {
	}

	public abstract void showVideo(ValueCallback<Integer> onListener);

	public void destroyVideo() {
	}

	protected void initInter(ValueCallback<Integer> onListener) {
	}

	public abstract void showInter(boolean can, ValueCallback<Integer> onListener);

	public void destroyInter() {
	}

	protected void initInterVideo() {
	}

	public abstract void showInterVideo(boolean can, ValueCallback<Integer> onListener);

	public void destroyInterVideo() {
	}

	protected void initFeedAd() {
	}

	public abstract void createNativeAd(int ad_type, ValueCallback<String> onNativeListener);

	public void reportAdClick(String nativeAdId) {
	}

	public abstract void showSplashAd(ValueCallback onListener);

	protected void initNativeIcon() {
	}

	public void showNativeIcon(Point pos) {
		// Only records the point, for an overriding method to place the icon.
		mNativeIconOffset = pos;
	}

	public void hideNativeIcon() {
	}

	protected void login() {
	}

	protected void verified() {
	}

	public void logout() {
	}

	public void moreGame() {
	}

	/**
	 * 关闭游戏
	 */
	protected void closeGame() {
		((Activity) mContext).finish();
		// finish alone leaves the process alive; killProcess ends it at once, so code after this
		// call may never run.
		Process.killProcess(Process.myPid());
	}
}
