package com.obvilor.ads;

import android.app.Activity;

import com.playhaven.src.common.PHConfig;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;
import com.playhaven.src.publishersdk.open.PHPublisherOpenRequest;

/**
 * Interstitial provider backed by PlayHaven. It keeps one content request at a time, tied to a
 * single placement.
 */
public class PlayHaven implements IInterstitialProvider {
	private Activity context;

	private PHPublisherContentRequest.ContentDelegate contentDelegate = null;

	private PHPublisherContentRequest contentRequest = null;					// Invoking the preload or send method of the request would make a network call to gather valid contents for the current user.

	/////////////////////////////////////////
	// The constructor for the provider.
	// Arguments should include any ids/keys/etc required to initialize each network
	/////////////////////////////////////////

	public PlayHaven(Activity context, String token, String secret)
	{
		this.context = context;

		// These are static settings, so the last constructed provider's keys apply. They must be
		// set before the open request is sent.
		PHConfig.token = token;
		PHConfig.secret = secret;

		// Send an open request upon app launch
		PHPublisherOpenRequest openReq = new PHPublisherOpenRequest(context);

		openReq.send();
	}

	@Override
	public void preloadInterstitial(String placement) {
		// A new request is made only when there is none, the placement changed, or the old one is
		// neither preloading nor preloaded. Repeated preloads for the same placement reuse the
		// request in flight.
		if (contentRequest == null || contentRequest.placement.equals(placement) == false || (contentRequest.getState() != PHPublisherContentRequest.PHRequestState.Preloaded && contentRequest.getState() != PHPublisherContentRequest.PHRequestState.Preloading))
		// A single request for getting content can only be used at once. You should recreate your content requests after each showRequest is called.

		{
			contentRequest = new PHPublisherContentRequest(context, placement);

			// we would like to be notified of changes in the request state
			contentRequest.setOnContentListener(contentDelegate);

			// preload the content before we need to send the request to display it
			contentRequest.preload();
		}
	}

	@Override
	public void showInterstitial(String placement) {
		// Sends only a request that has finished preloading for this same placement. Otherwise the
		// first call just starts the preload and displays nothing.
		if (contentRequest != null && contentRequest.placement.equals(placement) && contentRequest.getState() == PHPublisherContentRequest.PHRequestState.Preloaded) {
			contentRequest.send();
		}
		else {
			preloadInterstitial(placement); // only preload the content for the next showInterstitial attempt
		}

	}

	@Override
	public void onCreate()			 	{
	}

	@Override
	public void onStart()		 		{
	}

	@Override
	public void onPause()			 	{ }

	@Override
	public void onResume()               { }

	@Override
	public void onStop()				{
	}

	@Override
	public void onDestroy()			 	{
	}

	@Override
	public boolean onBackPressed() {
		// PlayHaven never consumes the back press.
		return false;
	}
}
