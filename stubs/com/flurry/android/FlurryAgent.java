// Stand-in for the Flurry analytics SDK: the served version has no onStartSession(Context, String).
// No data leaves the device; the sessions are only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	private static long continueSessionMillis;

	public static void setContinueSessionMillis(long millis) {
		continueSessionMillis = millis;
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started for " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended; it continues if restarted within " + continueSessionMillis + " ms");
	}
}
