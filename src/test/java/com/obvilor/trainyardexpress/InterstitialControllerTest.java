/*
 * Checks how InterstitialController fans out to both providers, using the dialogs shown and
 * Chartboost's cached placements, after a fresh Game.launch in each test.
 */
package com.obvilor.trainyardexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.obvilor.ads.InterstitialController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Interstitials as the native game preloads and shows them, and the back press around them. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialControllerTest {

	@Test
	public void preloadedInterstitialsShowFromEveryProvider() {
		Game.launch();
		InterstitialController.preloadInterstitial("level");
		Game.idle();

		InterstitialController.showInterstitial("level");
		Game.idle();
		// One dialog per provider: PlayHaven's preloaded request and Chartboost's cached placement
		// each show once.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void showWithNothingReadyOnlyLoadsThatPlacement() {
		Game.launch();
		// With nothing preloaded, no dialog shows, yet afterwards Chartboost has "level" cached,
		// so a show that finds nothing ready only caches that placement.
		InterstitialController.showInterstitial("level");
		Game.idle();
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		assertTrue(Chartboost.sharedChartboost().hasCachedInterstitial("level"));

		InterstitialController.showInterstitial("menu");
		Game.idle();
		// Still no dialog: the "level" cache is not shown for "menu".
		assertEquals(0, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void backClosesAShowingInterstitialElseFinishesTheGame() {
		trainyardexpress game = Game.launch().get();
		InterstitialController.preloadInterstitial("level");
		Game.idle();
		InterstitialController.showInterstitial("level");
		Game.idle();

		// The first press is consumed closing an interstitial, after which Chartboost caches
		// "level" again. The second press, with nothing showing, reaches the activity, which
		// finishes.
		game.onBackPressed();
		assertFalse(game.isFinishing());
		assertTrue(Chartboost.sharedChartboost().hasCachedInterstitial("level"));

		game.onBackPressed();
		assertTrue(game.isFinishing());
	}

	@Test
	public void stopClosesTheInterstitialAndDestroyDropsTheCache() {
		ActivityController<trainyardexpress> controller = Game.launch();
		InterstitialController.preloadInterstitial("level");
		Game.idle();
		InterstitialController.showInterstitial("level");
		Game.idle();
		InterstitialController.preloadInterstitial("menu");

		// Stop dismisses the showing interstitial, so back is no longer consumed and the game
		// finishes, while the "menu" cache lasts until destroy.
		controller.pause().stop();
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		assertTrue(Chartboost.sharedChartboost().hasCachedInterstitial("menu"));

		controller.destroy();
		assertFalse(Chartboost.sharedChartboost().hasCachedInterstitial("menu"));
	}
}
