package com.obvilor.noodlenews;

import android.app.Activity;
import android.view.Gravity;

import com.google.android.gms.games.GamesClient;

/**
 * Java end of the native game-services library. The constructor keeps the process-wide instance
 * that the static calls use.
 */
public class NoodleGameServices {
	private static NoodleGameServices instance;

	private Activity activity;
	private GamesClient gamesClient;

	public NoodleGameServices(Activity activity) {
		this.activity = activity;
		this.gamesClient = new GamesClient(activity);
		instance = this;
	}

	// The banner holds the top of the screen, so the game services' pop-ups go to the bottom.
	public static void setPopUpLocation() {
		instance.gamesClient.setGravityForPopups(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}
}
