/*
 * Runs AppActivity's full start under Robolectric, then advances the main looper six seconds so
 * that delayed SDK answers run and their logs print.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android would and prints its log: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void start() {
		// Set before the activity starts, so its startup logs are printed too.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
	}
}
