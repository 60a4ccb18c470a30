package com.obvilor.lib;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen helpers for code that has no context at hand: they read the system resources.
 */
public class UIKit {

	public static int convertPxToDp(int px) {
		return Math.round(px / density());
	}

	public static int convertDpToPx(int dp) {
		return Math.round(dp * density());
	}

	public static boolean isTablet() {
		int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	private static float density() {
		return Resources.getSystem().getDisplayMetrics().density;
	}
}
