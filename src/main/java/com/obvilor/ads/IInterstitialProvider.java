package com.obvilor.ads;

/**
 * An interstitial ad network. Its lifecycle follows the host activity's, and the game's preload
 * and show calls reach it through InterstitialController.
 */
public interface IInterstitialProvider {
	void onCreate();
	void onStart();
	void onPause();
	void onResume();
	void onStop();
	void onDestroy();

	// True when the provider consumed the back press.
	boolean onBackPressed();

	void preloadInterstitial(String placement);
	void showInterstitial(String placement);
}
