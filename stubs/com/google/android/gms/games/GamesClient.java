// Stand-in for the Google Play games client (not served here): no sign-in and no server, only
// where its pop-ups would go.
package com.google.android.gms.games;

import android.content.Context;

public class GamesClient {
	private int popupGravity;

	public GamesClient(Context context) {
	}

	public void setGravityForPopups(int gravity) {
		popupGravity = gravity;
	}
}
