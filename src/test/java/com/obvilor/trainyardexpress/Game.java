package com.obvilor.trainyardexpress;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.obvilor.ads.BannerAdController;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Launches the game as Android does, with the process-wide ad state of earlier tests cleared. */
final class Game {
	static ActivityController<trainyardexpress> launch() {
		ReflectionHelpers.setStaticField(BannerAdController.class, "instance", null);
		ReflectionHelpers.setStaticField(BannerAdController.class, "adView", null);
		ReflectionHelpers.setStaticField(Chartboost.class, "shared", null);
		return Robolectric.buildActivity(trainyardexpress.class).setup();
	}

	/** Runs what was posted to the UI thread. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AdView banner(trainyardexpress game) {
		FrameLayout layout = game.findViewById(R.id.layout_main);
		AdView banner = null;
		for (int i = 0; i < layout.getChildCount(); i++) {
			if (layout.getChildAt(i) instanceof AdView) {
				if (banner != null) throw new AssertionError("more than one banner");
				banner = (AdView) layout.getChildAt(i);
			}
		}
		return banner;
	}

	/** The banner's measured height in px. */
	static int bannerHeight(trainyardexpress game) {
		AdView banner = banner(game);
		banner.measure(0, 0);
		return banner.getMeasuredHeight();
	}
}
