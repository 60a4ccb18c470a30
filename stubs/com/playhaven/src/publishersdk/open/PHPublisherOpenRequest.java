// Stand-in for the PlayHaven SDK (not served here): no server is reached; the open request is
// only logged with the publisher's token.
package com.playhaven.src.publishersdk.open;

import android.content.Context;
import android.util.Log;

import com.playhaven.src.common.PHConfig;

public class PHPublisherOpenRequest {
	public PHPublisherOpenRequest(Context context) {
	}

	public void send() {
		Log.i("PlayHaven", "open request sent for token " + PHConfig.token);
	}
}
