/*
 * Base activity for the games. It picks the store from the device maker and binds the engine view,
 * its text field and the main frame by ids that the subclass passes to onCreate. It then pauses
 * and resumes the GL view along with the activity.
 */
package com.obvilor.noodlenews;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// basic platform functionality shared by the games: store platform, ad unit id and the engine's views

public class ObvilorGameActivity
extends Cocos2dxActivity {

	public static ObvilorGameActivity game;

	// 0: Google Play, 1: Amazon
	protected int platform;
	protected String admob_id;
	protected FrameLayout layout_main;

	private Cocos2dxGLSurfaceView glSurfaceView;

	public ObvilorGameActivity(boolean feature1, boolean feature2, boolean feature3) {
		// Only an exact "Amazon" manufacturer gives 1; any other value, null included, gives 0.
		platform = "Amazon".equals(Build.MANUFACTURER) ? 1 : 0;
	}

	protected void onCreate(Bundle savedInstanceState, int layout, int glView, int textField, int main) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		glSurfaceView = findViewById(glView);
		glSurfaceView.setTextField(findViewById(textField));
		layout_main = findViewById(main);
	}

	@Override
	protected void onResume() {
		super.onResume();
		glSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		glSurfaceView.onPause();
	}
}
