/*
 * Android activity for the game that loads its native libraries when the class loads, picks
 * store-specific ad keys in the constructor, and ties analytics and ad controllers to the activity
 * lifecycle. The chartboost keys chosen at construction are read in onCreate, start and stop
 * callbacks pair Flurry sessions with the ad controllers, and back presses reach the interstitial
 * controller first.
 */
package com.obvilor.trainyardexpress;

import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.obvilor.ads.BannerAdController;
import com.obvilor.ads.InterstitialController;
import com.obvilor.noodlenews.NoodleGameServices;
import com.obvilor.noodlenews.ObvilorGameActivity;

// contains Trainyard Express specific data
// basic platform functionality inherited from ObvilorGameActivity

public class trainyardexpress
extends ObvilorGameActivity{

	private static String TAG = "Trainyard EX";
	
	// API Keys:
	private static String flurry_key 							= "YOUR_FLURRY_KEY";
	// playhaven
    private static String playhaven_token = "YOUR_PLAYHAVEN_TOKEN";
    private static String playhaven_secret = "YOUR_PLAYHAVEN_SECRET";
	// chartboost google
    private static String chartboost_appid_google = "YOUR_CHARTBOOST_APPID_GOOGLE";
    private static String chartboost_signature_google = "YOUR_CHARTBOOST_SIGNATURE_GOOGLE";
    // chartboost amazon
    private static String chartboost_appid_amazon = "YOUR_CHARTBOOST_APPID_AMAZON";
    private static String chartboost_signature_amazon = "YOUR_CHARTBOOST_SIGNATURE_AMAZON";
	
    /**
     * Filled by setAPIKeys with either the google or the amazon pair.
     */
    private String chartboost_appid;
    private String chartboost_signature;
	
	public trainyardexpress() {
		// setAPIKeys runs after the superclass constructor, so it reads platform as that
		// constructor left it, and the chartboost fields are set before onCreate uses them.
		super(true, false, true);
		setAPIKeys();
		
		game = this;
	}
	
	private void setAPIKeys() {
		admob_id = "YOUR_ADMOB_AD_UNIT_ID";
		
		// Value 0 picks the google keys; any other value, such as 1, picks the amazon keys.
		if (platform == 0) {
			Log.i(TAG, "using google API keys");
			chartboost_appid = chartboost_appid_google;
			chartboost_signature = chartboost_signature_google;
		} else {
			Log.i(TAG, "using amazon API keys");
			chartboost_appid = chartboost_appid_amazon;
			chartboost_signature = chartboost_signature_amazon;		
		}
	}
	
    static {
    	// The libraries load once, in this order, when the class is first loaded; if one is
    	// missing, loadLibrary throws UnsatisfiedLinkError and the class fails to load.
    	Log.v(TAG, "static load libs start");
        System.loadLibrary ("gnustl_shared");
		System.loadLibrary ("objc"); 
		System.loadLibrary ("foundation");
		System.loadLibrary ("coregraphics");
		System.loadLibrary ("uikit");
		System.loadLibrary ("cocos2d");
		System.loadLibrary ("noodle");
        System.loadLibrary ("gameservices");
		System.loadLibrary ("cocosdenshion");
		System.loadLibrary ("game");
		Log.v(TAG, "static load libs finished");
    } 
    
    @Override
    public void onStart() {
    	super.onStart();
    	
    	// A session restarted within 30000 ms (30 s) of onEndSession continues the earlier
    	// session.
    	FlurryAgent.setContinueSessionMillis(30000L);
		FlurryAgent.onStartSession(this, flurry_key);
		
		InterstitialController.onStart();
		// Banner setup runs on every start and is matched by onPause in onStop.
		BannerAdController.init(this, layout_main, admob_id);
		BannerAdController.onResume();
    }
    
	@Override
	public void onStop() {
		super.onStop();
		
		FlurryAgent.onEndSession(this);
		
		InterstitialController.onStop();
		BannerAdController.onPause();
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.game_demo, R.id.game_gl_surfaceview, R.id.textField, R.id.layout_main);
        
        new NoodleGameServices(this);
        NoodleGameServices.setPopUpLocation();
        
        // Gets the chartboost pair chosen in setAPIKeys.
        InterstitialController.init(this, 
        		playhaven_token, playhaven_secret, 
        		chartboost_appid, chartboost_signature);
        InterstitialController.onCreate();
    }
    
    @Override
    public void onDestroy(){
    	// Ad controllers are torn down before super.onDestroy.
    	InterstitialController.onDestroy();
    	BannerAdController.onDestroy();
        super.onDestroy();
    }
    
    @Override
    public void onBackPressed() {
    	// The default back action runs only when the interstitial controller returns false.
    	if (!InterstitialController.onBackPressed())
    		super.onBackPressed();
    }
    
}
