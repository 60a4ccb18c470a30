/*
 * Drives BannerAdController as the native game would on a freshly launched game, and uses
 * Game.idle to run the posted UI work before looking at the banner in the main layout. The default
 * screen is 800 by 1280 dp at xhdpi, so 1 dp is 2 px. The banner's background colour tells loaded
 * from paused.
 */
package com.obvilor.trainyardexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.AdView;
import com.obvilor.ads.BannerAdController;
import com.obvilor.lib.UIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The banner as the native game shows and hides it, and as it follows the activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-xhdpi")
public class BannerAdControllerTest {

	@Test
	public void showPicksTheLargestSizeThatFits() {
		trainyardexpress game = Game.launch().get();

		// With 100 dp of room, the 90 dp leaderboard fits, and the call already returns its height
		// in px (180) before Game.idle adds the view.
		assertEquals(UIKit.convertDpToPx(90), BannerAdController.showBannerAds(UIKit.convertDpToPx(100)));
		Game.idle();
		assertEquals(UIKit.convertDpToPx(90), Game.bannerHeight(game));

		// At 70 dp the 90 dp size no longer fits, so the 60 dp full banner is chosen: 120 px.
		assertEquals(UIKit.convertDpToPx(60), BannerAdController.showBannerAds(UIKit.convertDpToPx(70)));
	}

	@Test
	@Config(qualifiers = "w320dp-h480dp-xhdpi")
	public void phoneShowsTheSmallBannerOrNoneWhenThereIsNoRoom() {
		trainyardexpress game = Game.launch().get();

		// At 320 dp wide, only the 320 by 50 dp banner fits the width, and 30 dp of room is under
		// 50, so the call returns 0 and no banner is added.
		assertEquals(0, BannerAdController.showBannerAds(UIKit.convertDpToPx(30)));
		Game.idle();
		assertNull(Game.banner(game));

		// With no height given, the 50 dp banner is shown: 100 px.
		BannerAdController.showBannerAds();
		Game.idle();
		assertEquals(UIKit.convertDpToPx(50), Game.bannerHeight(game));
	}

	@Test
	public void hideRemovesTheBannerAndTheNextShowBuildsAFreshOne() {
		trainyardexpress game = Game.launch().get();
		BannerAdController.showBannerAds(UIKit.convertDpToPx(100));
		Game.idle();
		AdView first = Game.banner(game);

		BannerAdController.hideBannerAds();
		Game.idle();
		assertNull(Game.banner(game));

		BannerAdController.showBannerAds(UIKit.convertDpToPx(100));
		Game.idle();
		assertNotNull(Game.banner(game));
		// Hiding leaves no banner behind, and the next show makes a new AdView rather than
		// re-adding the old one.
		assertNotSame(first, Game.banner(game));
	}

	@Test
	public void stopPausesTheBannerAndStartResumesIt() {
		ActivityController<trainyardexpress> controller = Game.launch();
		BannerAdController.showBannerAds(UIKit.convertDpToPx(100));
		Game.idle();
		AdView banner = Game.banner(controller.get());
		int running = color(banner);

		// The colour changes on stop and returns on restart, so the controller pauses the AdView
		// with the activity and resumes it afterwards.
		controller.pause().stop();
		assertNotEquals(running, color(banner));

		controller.restart().start().resume();
		assertEquals(running, color(banner));
	}

	@Test
	public void aRecreatedGameShowsItsOwnBanner() {
		ActivityController<trainyardexpress> first = Game.launch();
		BannerAdController.showBannerAds(UIKit.convertDpToPx(100));
		Game.idle();
		int loaded = color(Game.banner(first.get()));
		first.pause().stop().destroy();

		// Built without Game.launch, so the controller's static state from the destroyed first
		// game survives; the banner must still land in the new game's layout and load.
		trainyardexpress game = Robolectric.buildActivity(trainyardexpress.class).setup().get();
		BannerAdController.showBannerAds(UIKit.convertDpToPx(100));
		Game.idle();
		assertEquals(loaded, color(Game.banner(game)));
	}

	private static int color(AdView banner) {
		// Throws ClassCastException if the banner's background is not a single colour.
		return ((ColorDrawable) banner.getBackground()).getColor();
	}
}
