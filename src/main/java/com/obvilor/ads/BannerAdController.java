package com.obvilor.ads;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.obvilor.lib.UIKit;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Process-wide banner controller. init must run before any show or hide call, because the static
 * helpers call instance directly.
 */
public class BannerAdController
{
	private static final String TAG = "BannerAdController";

	private FrameLayout layout;
	private String admob_id;
	private Activity activity;
	private static AdView adView = null;

	private AdSize bannerType = AdSize.BANNER;


	private static BannerAdController instance;
	private BannerAdController(Activity activity, FrameLayout layout, String admob_id)
	{
		this.activity = activity;
		this.layout = layout;
		this.admob_id = admob_id;
	}

	public static void init(Activity activity, FrameLayout layout, String admob_id)
	{
		// Later init calls swap in the new activity and its layout. The ad unit id from the first
		// call is kept.
		if (instance == null)
		{
			instance = new BannerAdController(activity, layout, admob_id);
		}
		else
		{
			instance.activity = activity;
			instance.layout = layout;
		}
	}

	public static void showBannerAds()
	{
		instance.showAds();
	}

	public static int showBannerAds(float availableHeight) // returns the banner height in pixels, or 0 if no ad fits
	{
		return instance.showAds(availableHeight);
	}

	/**
	 * Picks the largest size whose dp height and width both fit. For example, 100 dp of space on
	 * an 800 dp-wide screen gets LEADERBOARD, and 70 dp by 500 dp gets FULL_BANNER. The returned
	 * pixel height is computed before the posted load runs, so it does not mean an ad was loaded.
	 */
	private int showAds(float availableHeight) // NOTE: this is different than the function below, this has the additional feature of "auto-picking/choosing a device appropriate ad size"
	{
		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int ad_height;

		width = UIKit.convertPxToDp(width);
		int available_height = UIKit.convertPxToDp(Math.round(availableHeight));
		Log.i(TAG, "showing ads in available space: " + available_height + " x " + width);

		// Reset on every call so a size picked earlier does not leak into this one.
		bannerType = AdSize.BANNER;

		if (available_height >= 90 && width >= 728)   // super-duper tablet
		{
			Log.i(TAG, "using ad size: 90 x 728");
			bannerType = AdSize.LEADERBOARD;
			ad_height = 90;
		}
		else if (available_height >= 60 && width >= 468)	// xlarge tablet
		{
			Log.i(TAG, "using ad size: 60 x 468");
			bannerType = AdSize.FULL_BANNER;
			ad_height = 60;
		}
		else if (available_height >= 40 && width >= 320)	// smartphone
		{
			Log.i(TAG, "using ad size: 50 x 320");
			bannerType = AdSize.BANNER;
			ad_height = 50;
		}
		else
		{
			Log.i(TAG, "No room for an ad");
			return 0;
		} // hope that doesn't ever happen


		ad_height = UIKit.convertDpToPx(ad_height);
		Handler handler = Cocos2dxActivity.getHandler();
		if (handler != null) {
			handler.post(new Runnable (){
				@Override
				public void run(){
		
					// adView is static. Its size and unit id are fixed at creation, so a view of
					// another size is dropped and built again in the size just returned.
					if (adView != null && !bannerType.equals(adView.getAdSize()))
					{
						removeAdView();
					}
					if (adView == null)
					{
						adView = new AdView(activity);
						adView.setAdSize(bannerType);
						adView.setAdUnitId(admob_id);
	
						try {
							// Looked up by reflection; any failure is ignored, and the view is
							// added with its default layer type.
							Method setLayerTypeMethod = adView.getClass().getMethod("setLayerType", new Class[]{ int.class, Paint.class });
							setLayerTypeMethod.invoke(adView, new Object[] { View.LAYER_TYPE_SOFTWARE, null });
						} catch (Throwable t) {}
	
	
						FrameLayout.LayoutParams adsParams = new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		
						layout.addView(adView, adsParams);
					}
		
					Log.i(TAG, "Initiating Ad Request");
	
					// Create an ad request.
					AdRequest adRequest = new AdRequest.Builder().build();
		
					// Start loading the ad in the background.
					adView.loadAd(adRequest);
				}
			});
		}

		return ad_height;
	}

	/**
	 * The 50 or 90 dp is passed on as the available height in pixels, and a size is picked from it.
	 */
	private void showAds()
	{
		int ad_height = 50;

		Display display = activity.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		if (width >= 728 && UIKit.isTablet()) {
			ad_height = 90; // Super-Tablet
		}
		showAds(UIKit.convertDpToPx(ad_height));
	}

	public static void hideBannerAds()
	{
		instance.hideAds();
	}


	public void hideAds()
	{
		Log.v(TAG, "hide ads - java");
		Handler handler = Cocos2dxActivity.getHandler();
		if (handler != null) {
			handler.post(new Runnable (){
				@Override
				public void run(){
					removeAdView();
				}
			});
		}
	}

	// Removing, destroying and nulling the view makes the next show build a fresh AdView.
	private void removeAdView()
	{
		if (adView != null)
		{
			layout.removeView(adView);
			adView.destroy();
			adView = null;
		}
	}

	//////////////////////////////////////////////////////////

	public static void onPause()
	{
		// Lifecycle calls do nothing while no banner exists.
		if (adView != null) adView.pause();
	}

	public static void onResume() 
	{
		if (adView != null) adView.resume();
	}

	public static void onDestroy()
	{
		// Nulling the destroyed view makes the next show build a fresh AdView.
		if (adView != null)
		{
			adView.destroy();
			adView = null;
		}
	}
}
