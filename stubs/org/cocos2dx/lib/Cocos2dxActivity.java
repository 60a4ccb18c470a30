// Stand-in for the Cocos2d-x engine's Java activity: the native engine and game are not part of
// this project. It only makes the UI handler that the ads code posts to.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class Cocos2dxActivity extends Activity {
	private static Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
	}

	public static Handler getHandler() {
		return handler;
	}
}
