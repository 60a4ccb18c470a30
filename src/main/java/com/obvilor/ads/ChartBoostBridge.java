/*
 * Wraps the Chartboost SDK singleton behind IInterstitialProvider. The constructor only stores the
 * host activity, app id and signature; onCreate hands them with the inner delegate to the SDK and
 * starts a session, and onStart, onStop, onDestroy and onBackPressed forward to the SDK with the
 * stored activity. Preload and show post work to the UI thread and branch on whether the placement
 * already has a cached interstitial. The delegate allows every interstitial display and request,
 * re-caches a placement when its ad is dismissed, and shows toasts for More Apps events.
 */
package com.obvilor.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartBoostBridge implements IInterstitialProvider {
	private static final String TAG = "ChartBoostBridge"; 
	private String CB_appID;		// Chartboost APP ID
	private String CB_appSig;		// Chartboost APP SIGNATURE
	private Activity context = null;
	/**
	 * Static, so each bridge built replaces it for all; the More Apps toasts in the delegate take
	 * their context from here.
	 */
	public static Activity publicContext = null;		// Reference so chartBoostDelegate can access

	//////////////////////////////////////////////////////////////////////////////////////////
	
	/////////////////////////////////////////
	// The constructor for the provider.
	// Arguments should include any ids/keys/etc required to initialize each network
	/////////////////////////////////////////
	public ChartBoostBridge(Activity context, String appId, String appSignature)
	{
		Log.i(TAG, "Chartboost initializing...");
		this.context = context;
		publicContext = this.context;
		this.CB_appID = appId;
		this.CB_appSig = appSignature;
	}
	
	
	/////////////////////////////////////////
	// interstitial network lifecycle is linked to the host Activity lifecycle
	// implement these methods here and pass them on to any interstitials that require them
	/////////////////////////////////////////
	@Override
    public void onCreate()			{
		//Configure Chartboost
		Chartboost.sharedChartboost().onCreate(context, CB_appID, CB_appSig, chartBoostDelegate);
		// The session starts only after the SDK has received the credentials and the delegate in
		// the line above.
		Chartboost.sharedChartboost().startSession();
	}
	
	@Override
    public void onStart()		 		{
		Chartboost.sharedChartboost().onStart(context);		
	}
	
	@Override
	public boolean onBackPressed() {
		// The SDK's answer is passed through, so the host sees true only when Chartboost handled
		// the back press itself.
		return Chartboost.sharedChartboost().onBackPressed();
	}
	
	@Override
    public void onPause()			 	{ }
	
	@Override
	public void onResume()               { }

	@Override
    public void onStop()				{
		Chartboost.sharedChartboost().onStop(context);
	}
	
	@Override
    public void onDestroy()			 	{
	    Chartboost.sharedChartboost().onDestroy(context);
	}

	@Override
    public void preloadInterstitial(final String placement)		{
		Log.i(TAG, "Chartboost preloading ad..." + placement);
		
		// Fetched on the calling thread and captured as final so the UI-thread runnable can use
		// it.
		final Chartboost instance = Chartboost.sharedChartboost();
		
		context.runOnUiThread(new Runnable() {
			public void run() {
		  // Cache the interstitial for this placement if it isn't cached yet
		  if (!instance.hasCachedInterstitial(placement)) {
		   Log.i(TAG, "Chartboost preloading ad... cacheInterstitial");
		    // When the placement is already cached, the call does nothing.
		    instance.cacheInterstitial(placement);
		  }
			}
		});
	}
	
	@Override
    public void showInterstitial(final String placement)			{
		Log.i(TAG, "Chartboost showing ad..." + placement);
		final Chartboost instance = Chartboost.sharedChartboost();
		
		context.runOnUiThread(new Runnable() {
			public void run() {
		    // With nothing cached for this placement, this call shows no ad and only starts
		    // caching, so an ad appears on a later call once caching has finished.
		    if (instance.hasCachedInterstitial(placement))
			    {
    				Log.i(TAG, "Chartboost showing ad... showInterstitial");
    			    instance.showInterstitial(placement);
			    }
			    else
			    {
    				Log.i(TAG, "Chartboost preloading ad... cacheInterstitial");
    			    instance.cacheInterstitial(placement);
			    }
			}
		});
	}

	public void showReward(String placement) {

	}

	//////////////////////////////////////////////////////////////////////////////////////////
private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {
	
	 // Always true, so the SDK is never stopped from displaying an interstitial by this delegate.
	 public boolean shouldDisplayInterstitial(String location) {
	     Log.i(TAG, "SHOULD DISPLAY INTERSTITIAL '"+location+"'?");
	     return true;
	 }

	 // Always true, so every request the SDK asks about may go ahead.
	 public boolean shouldRequestInterstitial(String location) {
	     Log.i(TAG, "SHOULD REQUEST INSTERSTITIAL '"+location+"'?");
	     return true;
	 }

	 public void didCacheInterstitial(String location) {
	     Log.i(TAG, "INTERSTITIAL '"+location+"' CACHED");
	 }

	 public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	     // Failure is only logged; no retry is made here, so the next preload or show call must
	     // request the ad again.
	     Log.i(TAG, "INTERSTITIAL '"+location+"' REQUEST FAILED " + error.toString());
	 }
	
	 public void didDismissInterstitial(final String location) {
		// Immediately re-cache the interstitial
        Chartboost.sharedChartboost().cacheInterstitial(location);

	     // The re-cache above runs before the log line, so a fresh ad is already requested for the
	     // same location.
	     Log.i(TAG, "INTERSTITIAL '"+location+"' DISMISSED");
	 }

	 public void didCloseInterstitial(String location) {
	     Log.i(TAG, "INSTERSTITIAL '"+location+"' CLOSED");
	 }
	 
	 public void didClickInterstitial(String location) {
	     Log.i(TAG, "DID CLICK INTERSTITIAL '"+location+"'");
	 }

	 public void didShowInterstitial(String location) {
	     Log.i(TAG, "INTERSTITIAL '"+location+"' SHOWN");
	 }
	
	public boolean shouldDisplayLoadingViewForMoreApps() {
		return true;
	}
	 public boolean shouldRequestMoreApps() {
		 return true;
	 }
	
	public boolean shouldDisplayMoreApps() {
	     Log.i(TAG, "SHOULD DISPLAY MORE APPS?");
	     return true;
	 }
	 
	 public void didFailToLoadMoreApps(CBError.CBImpressionError error) {
	     Log.i(TAG, "MORE APPS REQUEST FAILED");
		 // Each More Apps toast uses publicContext, so it appears on whichever activity was passed
		 // to the most recent bridge.
		 Toast.makeText(publicContext, "More Apps Load Failed", Toast.LENGTH_SHORT).show(); 
	 }
	
	 public void didCacheMoreApps() {
	     Log.i(TAG, "MORE APPS CACHED");
	 }
		 
	 public void didDismissMoreApps() {
	     Log.i(TAG, "MORE APPS DISMISSED");
		 Toast.makeText(publicContext, "Dismissed More Apps", Toast.LENGTH_SHORT).show();
	 }
	 
	 public void didCloseMoreApps() {
	     Log.i(TAG, "MORE APPS CLOSED");
		 Toast.makeText(publicContext, "Closed More Apps", Toast.LENGTH_SHORT).show(); 
	 }
	 
	 public void didClickMoreApps() {
	     Log.i(TAG, "MORE APPS CLICKED");
		 Toast.makeText(publicContext, "Clicked More Apps", Toast.LENGTH_SHORT).show(); 
	 }
	 
	 public void didShowMoreApps() {
	     Log.i(TAG, "MORE APPS SHOWED");
	 }

	 @Override
	 public boolean shouldPauseClickForConfirmation(Chartboost.CBAgeGateConfirmation callback) {
		 // Returning false means clicks are never held for an age-gate confirmation.
		 return false;
	 }

	 @Override
	 public void didFailToRecordClick(String uri, CBError.CBClickError error) { }

	 // Don't request interstitials automatically during the first session
	 public boolean shouldRequestInterstitialsInFirstSession() {
		 return false;
	 }
};
}
