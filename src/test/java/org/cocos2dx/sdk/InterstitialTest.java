/*
 * Checks showInter before anything is cached. The first call falls back to a normal interstitial
 * on top of the content. After six seconds of looper time, the next call shows the second custom
 * interstitial from the cache, and both calls hide the banner.
 */
package org.cocos2dx.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;

import org.cocos2dx.constant.Const;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alone in its JVM, so the preload cache is empty at the first showInter. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest extends StartedGame {

	@Test
	public void missFallsBackToNormalThenCustomFromCacheHidesBanner() {
		ad.bannerkaiguan = "1";
		// A null listener is passed; the test expects the banner to accept it.
		ad.showNormalBanner(null);
		idle();

		ad.showInter(true, results::add);
		idle();
		assertEquals(Arrays.asList(Const.RET_SHOW), results);
		assertEquals(View.GONE, ad.mBannerContainer.getVisibility());
		top().performClick();
		assertEquals(Arrays.asList(Const.RET_SHOW, Const.RET_CLOSE), results);

		ad.showNormalBanner(null);
		idleFor(6);
		results.clear();
		ad.showInter(true, results::add);
		idle();
		// A custom interstitial shows by making the hidden layer visible, and the click hides the
		// layer again.
		assertEquals(View.VISIBLE, ad.mInterContainerParent.getVisibility());
		assertEquals(Const.AD_CUSTOM_INTER_ID2, ad.mInterContainer.getChildAt(0).getContentDescription());
		assertEquals(View.GONE, ad.mBannerContainer.getVisibility());
		ad.mInterContainer.getChildAt(0).performClick();
		idle();
		assertEquals(Arrays.asList(Const.RET_SHOW, Const.RET_CLOSE), results);
		assertEquals(View.GONE, ad.mInterContainerParent.getVisibility());

		// With can false, RET_ERROR arrives synchronously.
		ad.showInter(false, results::add);
		assertEquals(Const.RET_ERROR, results.get(2));
	}
}
