/*
 * Robolectric tests of each ad kind on the shared VivoAd after a normal start. Each test calls a
 * show method and idles the main looper so that posted SDK answers arrive. It then inspects the
 * views added to the activity and the codes collected in results. Clicking an ad's view closes or
 * clicks it. VivoAd is one instance per JVM, so state such as bannerkaiguan and the interstitial
 * call count carries over between tests.
 */
package org.cocos2dx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.constant.Const;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest extends StartedGame {

	@Test
	public void splashCoversGameUntilDismissed() {
		List<Object> dismissed = new ArrayList<>();
		View game = top();
		// The splash goes on top of the content, so top() changes, and nothing is dismissed until
		// it is clicked.
		ad.showSplashAd(dismissed::add);
		idle();
		View splash = top();
		assertNotSame(game, splash);
		assertTrue(dismissed.isEmpty());

		splash.performClick();
		// asList((Object) null) is a one-element list holding null; the cast keeps null from being
		// read as the varargs array itself.
		assertEquals(Arrays.asList((Object) null), dismissed);
		assertNull(splash.getParent());
	}

	@Test
	public void customBannerShowsClosesAndHides() {
		// "1" selects the custom banner, found by its content description and stretched to the
		// full screen width.
		ad.bannerkaiguan = "1";
		ad.showNormalBanner(results::add);
		idle();
		View banner = ad.mBannerContainer.getChildAt(0);
		assertEquals(View.VISIBLE, ad.mBannerContainer.getVisibility());
		assertEquals(Const.AD_CUSTOM_BANNER_ID, banner.getContentDescription());
		assertEquals(ad.mScreenSize.getWidth(), banner.getLayoutParams().width);
		assertTrue(results.contains(Const.RET_SHOW));

		banner.performClick();
		assertTrue(results.contains(Const.RET_CLOSE));

		ad.showNormalBanner(results::add);
		idle();
		// Both hide and destroy leave the container GONE, and a later show makes it VISIBLE again.
		ad.hideNormalBanner();
		assertEquals(View.GONE, ad.mBannerContainer.getVisibility());
		ad.showNormalBanner(results::add);
		idle();
		assertEquals(View.VISIBLE, ad.mBannerContainer.getVisibility());
		ad.destroyNormalBanner();
		assertEquals(View.GONE, ad.mBannerContainer.getVisibility());
	}

	@Test
	public void bannerSwitchZeroIsNarrowOtherShowsOnlyNormal() {
		int width = ad.mScreenSize.getWidth();
		ad.bannerkaiguan = "0";
		ad.showNormalBanner(results::add);
		idle();
		// With "0" the banner is a twentieth of the screen width, by integer division: a 330-pixel
		// screen gives 16.
		assertEquals(width / 20, ad.mBannerContainer.getChildAt(0).getLayoutParams().width);

		// Any other value shows just one banner view, which is not a native express view.
		ad.bannerkaiguan = "2";
		ad.showNormalBanner(results::add);
		idle();
		assertEquals(1, ad.mBannerContainer.getChildCount());
		assertFalse(ad.mBannerContainer.getChildAt(0) instanceof VivoNativeExpressView);
		assertEquals(View.VISIBLE, ad.mBannerContainer.getVisibility());
	}

	@Test
	public void rewardVideoRewardsThenCloses() {
		ad.showVideo(results::add);
		idle();
		top().performClick();
		// The one click that closes the video brings RET_SUCC first, then RET_CLOSE.
		assertEquals(Arrays.asList(Const.RET_SUCC, Const.RET_CLOSE), results);
	}

	@Test
	public void interVideoShowsClosesAndBringsBannerBack() {
		ad.bannerkaiguan = "1";
		ad.showInterVideo(true, results::add);
		idle();
		assertEquals(Arrays.asList(Const.RET_SHOW), results);

		top().performClick();
		idle();
		assertEquals(Arrays.asList(Const.RET_SHOW, Const.RET_CLOSE), results);
		// After the interstitial video closes, the banner shows again with still only one view.
		assertEquals(View.VISIBLE, ad.mBannerContainer.getVisibility());
		assertEquals(1, ad.mBannerContainer.getChildCount());

		ad.showInterVideo(false, results::add);
		// With can false, RET_ERROR arrives at once, without idling, as the third result.
		assertEquals(Const.RET_ERROR, results.get(2));
	}

	@Test
	public void nativeAdJsonAndClickReport() throws Exception {
		List<String> json = new ArrayList<>();
		// Type 1 asks for the native inner ad, whose title carries that id; the JSON keeps state 1
		// and reuses the picture list as the icon list.
		ad.createNativeAd(1, json::add);
		idle();
		JSONObject native1 = new JSONObject(json.get(0));
		assertEquals(1, native1.getInt("type"));
		assertEquals(1, native1.getInt("state"));
		assertEquals("Ad " + Const.AD_NATIVE_INNER_ID, native1.getString("title"));
		assertEquals(native1.getJSONArray("imgUrlList").toString(), native1.getJSONArray("iconUrlList").toString());
		for(String key : new String[] {"creativeType", "logoUrl", "icon", "desc"}) {
			assertTrue(key, native1.has(key));
		}
		View bound = ad.mNativeContainer.getChildAt(0);
		// The bound container is added but stays GONE; reportAdClick passes the click on and then
		// removes it.
		assertEquals(View.GONE, bound.getVisibility());

		ad.reportAdClick(native1.getString("adId"));
		assertTrue(log().contains("createNativeAd onClick"));
		assertEquals(0, ad.mNativeContainer.getChildCount());
	}

	@Test
	public void floatIconShowsAtPointHidesAndShowsAgainNotWithoutContext() {
		// The child count before showing lets the test check that the icon is both added and
		// removed.
		int before = content().getChildCount();
		ad.showNativeIcon(new Point(30, 40));
		idle();
		FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) top().getLayoutParams();
		// The icon's margins equal the point passed in.
		assertEquals(30, at.leftMargin);
		assertEquals(40, at.topMargin);

		ad.hideNativeIcon();
		assertEquals(before, content().getChildCount());

		ad.showNativeIcon(new Point(30, 40));
		idle();
		assertEquals(before + 1, content().getChildCount());

		ad.hideNativeIcon();
		// With mContext null, showNativeIcon adds nothing, and the test expects no exception.
		ad.mContext = null;
		ad.showNativeIcon(new Point(30, 40));
		idle();
		assertEquals(before, content().getChildCount());
	}

	/** The only test here that calls showInter, so the call count starts at 0. */
	@Test
	public void showInterRotatesId3Id2Id1Id2Id3Id1() {
		List<CharSequence> shown = new ArrayList<>();
		for(int i = 0; i < 6; i++) {
			// Six seconds of looper time before each call give the periodic preload a chance to
			// run first.
			idleFor(6);
			ad.showInter(true, results::add);
			idle();
			shown.add(ad.mInterContainer.getChildAt(0).getContentDescription());
		}
		assertEquals(Arrays.asList(Const.AD_CUSTOM_INTER_ID3, Const.AD_CUSTOM_INTER_ID2, Const.AD_CUSTOM_INTER_ID,
				Const.AD_CUSTOM_INTER_ID2, Const.AD_CUSTOM_INTER_ID3, Const.AD_CUSTOM_INTER_ID), shown);
	}
}
