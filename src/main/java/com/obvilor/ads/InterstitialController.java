/*
 * Keeps one process-wide list of ad providers and hands each lifecycle and game call to every
 * provider in list order. init rebuilds the list with a PlayHaven and a ChartBoostBridge for the
 * given activity and keys. Before init runs, the list is empty, so every call does nothing and
 * onBackPressed returns false. A back press stops at the first provider that consumes it.
 */
package com.obvilor.ads;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide interstitial controller. init must run before any other call; every call is handed
 * to each provider in order: PlayHaven, then Chartboost.
 */
public class InterstitialController
{
	private static final String TAG = "InterstitialController";

	private static List<IInterstitialProvider> providers = new ArrayList<IInterstitialProvider>();

	public static void init(Activity activity, String playhavenToken, String playhavenSecret, String chartboostAppId, String chartboostSignature)
	{
		// Clearing first means a second init replaces the earlier providers instead of adding two
		// more behind them.
		providers.clear();
		providers.add(new PlayHaven(activity, playhavenToken, playhavenSecret));
		providers.add(new ChartBoostBridge(activity, chartboostAppId, chartboostSignature));
	}

	public static void onCreate()
	{
		for (IInterstitialProvider provider : providers) provider.onCreate();
	}

	public static void onStart()
	{
		for (IInterstitialProvider provider : providers) provider.onStart();
	}

	public static void onStop()
	{
		for (IInterstitialProvider provider : providers) provider.onStop();
	}

	public static void onDestroy()
	{
		for (IInterstitialProvider provider : providers) provider.onDestroy();
	}

	public static boolean onBackPressed()
	{
		for (IInterstitialProvider provider : providers)
		{
			// PlayHaven is asked first, and Chartboost only if PlayHaven returns false; false from
			// both tells the caller to handle back itself.
			if (provider.onBackPressed()) return true;
		}
		return false;
	}

	// called by the native game

	public static void preloadInterstitial(String placement)
	{
		Log.i(TAG, "preload interstitial: " + placement);
		for (IInterstitialProvider provider : providers) provider.preloadInterstitial(placement);
	}

	public static void showInterstitial(String placement)
	{
		Log.i(TAG, "show interstitial: " + placement);
		for (IInterstitialProvider provider : providers) provider.showInterstitial(placement);
	}
}
