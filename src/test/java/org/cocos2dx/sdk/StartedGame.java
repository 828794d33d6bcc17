/*
 * Base of the Robolectric tests. Before each test it builds, starts and resumes AppActivity and
 * drains the main looper. Its helpers run posted work, find the content view and its top child,
 * and read the lines logged under the hs_game tag.
 */
package org.cocos2dx.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does and lets its start answer; VivoAd is a singleton per JVM. */
abstract class StartedGame {

	AppActivity activity;
	VivoAd ad = VivoAd.getInstance();
	/**
	 * Collects the Const result codes that the listeners receive, in order.
	 */
	List<Integer> results = new ArrayList<>();

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		idle();
	}

	static void idle() {
		// idle runs only what is due now; idleFor also advances the clock so that delayed posts
		// fire.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	/** The view on top of the game, where full-screen ads show. */
	View top() {
		// Later children draw over earlier ones, so the last child is the one most recently added
		// and lies on top.
		return content().getChildAt(content().getChildCount() - 1);
	}

	static List<String> log() {
		List<String> messages = new ArrayList<>();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("hs_game")) {
			messages.add(item.msg);
		}
		return messages;
	}
}
