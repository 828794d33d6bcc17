/*
 * Checks the state a normal start leaves behind: the static activity, the sign-in and ad SDK logs,
 * and the three containers on the content view with the interstitial layer hidden. It also checks
 * the exit prompt and the more-games call.
 */
package org.cocos2dx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.cocos2dx.constant.Const;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends StartedGame {

	@Test
	public void startSignsInPassesRealNameReadiesAdsAndPreloads() {
		assertSame(activity, AppActivity.app);
		// Only the start of the line is matched, so any openid passes.
		assertTrue(log().stream().anyMatch(m -> m.startsWith("username = player, openid = ")));
		assertTrue(log().contains("AdSDKInit suceess"));
		assertFalse(activity.isFinishing());

		assertSame(content(), ad.mBannerContainer.getParent());
		assertSame(content(), ad.mNativeContainer.getParent());
		assertSame(content(), ad.mInterContainerParent.getParent());
		assertEquals(View.GONE, ad.mInterContainerParent.getVisibility());

		// the first tick requests the four custom interstitials, the second finds them cached
		idleFor(10);
		assertTrue(log().contains("显示当前customMapSiZe: 0"));
		assertTrue(log().contains("显示当前customMapSiZe: 4"));
	}

	@Test
	public void exitPromptCancelKeepsGameConfirmClosesIt() {
		// logout shows a dialog: the negative button keeps the game running, and the positive one
		// finishes the activity.
		ad.logout();
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		ad.logout();
		prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameOpensGameCentre() {
		ad.moreGame();
		// moreGame starts a VIEW intent whose URI carries the app id as its appId query parameter.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Const.APP_ID, intent.getData().getQueryParameter("appId"));
	}
}
