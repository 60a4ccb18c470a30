// Stand-in for the Chartboost ads SDK (old API, not served here): the callbacks that the
// stand-in makes, and the two that the app overrides.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public interface ChartboostDelegate {
	boolean shouldRequestInterstitial(String location);

	void didCacheInterstitial(String location);

	boolean shouldDisplayInterstitial(String location);

	void didShowInterstitial(String location);

	void didDismissInterstitial(String location);

	void didCloseInterstitial(String location);

	boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation callback);

	void didFailToRecordClick(String uri, CBError.CBClickError error);
}
