/*
 * Launches the game as Android would and checks the start-up. The activity registers itself as
 * ObvilorGameActivity.game, the GL view comes first in the main layout, and Chartboost and
 * PlayHaven receive the Google-store keys, or Chartboost the Amazon keys when the manufacturer is
 * Amazon.
 */
package com.obvilor.trainyardexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.obvilor.ads.BannerAdController;
import com.obvilor.ads.InterstitialController;
import com.obvilor.lib.UIKit;
import com.obvilor.noodlenews.ObvilorGameActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: Android launches the game, then the test does the native game's part. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-xhdpi")
public class TrainyardExpressTest {

	@Test
	public void launchStartsTheGameAndItsAds() {
		trainyardexpress game = Game.launch().get();

		assertSame(game, ObvilorGameActivity.game);
		FrameLayout layout = game.findViewById(R.id.layout_main);
		assertTrue(layout.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("YOUR_CHARTBOOST_APPID_GOOGLE", Chartboost.sharedChartboost().getAppId());
		assertEquals("YOUR_CHARTBOOST_SIGNATURE_GOOGLE", Chartboost.sharedChartboost().getAppSignature());
		assertTrue(ShadowLog.getLogsForTag("PlayHaven").get(0).msg.contains("YOUR_PLAYHAVEN_TOKEN"));

		// the native game's part: a banner on this wide tablet, then an interstitial
		BannerAdController.showBannerAds();
		// The first show finds nothing ready and only loads; after idling, the second show finds
		// both providers ready, giving two dialogs.
		InterstitialController.showInterstitial("level");
		Game.idle();
		InterstitialController.showInterstitial("level");
		Game.idle();

		// On the 800 dp tablet with no height limit, the 90 dp leaderboard is chosen: 180 px at
		// xhdpi.
		assertEquals(UIKit.convertDpToPx(90), Game.bannerHeight(game));
		assertEquals(2, ShadowDialog.getShownDialogs().size());

		BannerAdController.hideBannerAds();
		Game.idle();
		assertNull(Game.banner(game));
	}

	@Test
	public void amazonDeviceTakesTheAmazonKeys() {
		// Set before launch because the activity's constructor reads the manufacturer to pick the
		// platform.
		ShadowBuild.setManufacturer("Amazon");
		Game.launch();

		assertEquals("YOUR_CHARTBOOST_APPID_AMAZON", Chartboost.sharedChartboost().getAppId());
		assertEquals("YOUR_CHARTBOOST_SIGNATURE_AMAZON", Chartboost.sharedChartboost().getAppSignature());
	}
}
