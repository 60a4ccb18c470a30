// Stand-in for the PlayHaven SDK (not served here): no server is reached. A preloaded content
// arrives on the main looper; send shows it as a plain amber dialog.
package com.playhaven.src.publishersdk.content;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The state becomes Preloading on preload and Preloaded only once the main looper runs the posted
 * task, unless send has set Displayed first; the stored listener is never called.
 */
public class PHPublisherContentRequest {
	public enum PHRequestState {
		Initialized, Preloading, Preloaded, Displayed
	}

	public interface ContentDelegate {
	}

	public String placement;

	private final Activity activity;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private ContentDelegate delegate;
	private PHRequestState state = PHRequestState.Initialized;

	public PHPublisherContentRequest(Activity activity, String placement) {
		this.activity = activity;
		this.placement = placement;
	}

	public void setOnContentListener(ContentDelegate delegate) {
		this.delegate = delegate;
	}

	public PHRequestState getState() {
		return state;
	}

	public void preload() {
		state = PHRequestState.Preloading;
		mainHandler.post(new Runnable() {
			public void run() {
				if (state == PHRequestState.Preloading) state = PHRequestState.Preloaded;
			}
		});
	}

	public void send() {
		state = PHRequestState.Displayed;
		mainHandler.post(new Runnable() {
			public void run() {
				TextView content = new TextView(activity);
				content.setText(placement);
				content.setTextColor(Color.BLACK);
				content.setBackgroundColor(0xFFFFA000);
				Dialog dialog = new Dialog(activity);
				dialog.setContentView(content);
				dialog.show();
			}
		});
	}
}
