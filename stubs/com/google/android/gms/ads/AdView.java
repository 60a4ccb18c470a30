// Stand-in for the Google Mobile Ads SDK (not served here): no ad network is reached. The banner
// measures itself to its AdSize in dp and shows one solid colour: blue once loaded, grey while paused.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private static final int LOADED_COLOR = 0xFF1565C0;
	private static final int PAUSED_COLOR = 0xFF9E9E9E;

	private AdSize adSize;
	private String adUnitId;
	private boolean loaded;
	private boolean paused;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		updateColor();
	}

	public void pause() {
		paused = true;
		updateColor();
	}

	public void resume() {
		paused = false;
		updateColor();
	}

	public void destroy() {
		loaded = false;
		updateColor();
	}

	private void updateColor() {
		setBackgroundColor(paused ? PAUSED_COLOR : loaded ? LOADED_COLOR : Color.TRANSPARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
	}
}
