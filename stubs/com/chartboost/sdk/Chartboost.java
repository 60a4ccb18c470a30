// Stand-in for the Chartboost ads SDK (old API, not served here): no ad network is reached. It
// keeps the cached locations and shows a cached interstitial as a plain green dialog.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static final String TAG = "Chartboost";

	public interface CBAgeGateConfirmation {
	}

	private static Chartboost shared;

	private Activity activity;
	private String appId;
	private String appSignature;
	private ChartboostDelegate delegate;
	private final Set<String> cached = new HashSet<String>();
	private Dialog showing;
	private String showingLocation;

	public static Chartboost sharedChartboost() {
		if (shared == null) shared = new Chartboost();
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
		this.activity = activity;
		this.appId = appId;
		this.appSignature = appSignature;
		this.delegate = delegate;
	}

	public void startSession() {
		Log.i(TAG, "session started for app " + appId);
	}

	public String getAppId() {
		return appId;
	}

	public String getAppSignature() {
		return appSignature;
	}

	public void onStart(Activity activity) {
		this.activity = activity;
	}

	// A stopped activity shows no interstitial.
	public void onStop(Activity activity) {
		if (showing != null) showing.dismiss();
		showing = null;
	}

	// The cache belongs to the destroyed activity.
	public void onDestroy(Activity activity) {
		onStop(activity);
		cached.clear();
	}

	public boolean hasCachedInterstitial(String location) {
		return cached.contains(location);
	}

	public void cacheInterstitial(String location) {
		if (delegate.shouldRequestInterstitial(location)) {
			cached.add(location);
			delegate.didCacheInterstitial(location);
		}
	}

	public void showInterstitial(String location) {
		if (cached.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			cached.remove(location);
			TextView ad = new TextView(activity);
			ad.setText(location);
			ad.setTextColor(Color.WHITE);
			ad.setBackgroundColor(0xFF2E7D32);
			showing = new Dialog(activity);
			showing.setContentView(ad);
			showing.show();
			showingLocation = location;
			delegate.didShowInterstitial(location);
		}
	}

	// Back closes the interstitial that shows, and is consumed.
	public boolean onBackPressed() {
		if (showing == null) return false;
		showing.dismiss();
		showing = null;
		delegate.didDismissInterstitial(showingLocation);
		delegate.didCloseInterstitial(showingLocation);
		return true;
	}
}
