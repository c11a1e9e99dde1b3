/*
 * Hosts the engine's player screen and mirrors its lifecycle into the static SuperSdk bridge,
 * along with new intents and activity results. Each override first runs the superclass step and
 * then passes the same arguments to SuperSdk. The bridge therefore sees every transition in the
 * order the system delivers it.
 */
package com.brivofen.supreme.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obrovio.supersdk.SuperSdk;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity, opened by StartActivity. Every lifecycle call is forwarded to SuperSdk.
 */
public class UnityGameActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SuperSdk gets this activity and its saved state after the engine's own create step has
		// finished; the later callbacks pass no activity.
		SuperSdk.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SuperSdk.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperSdk.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SuperSdk.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SuperSdk.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SuperSdk.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SuperSdk.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperSdk.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SuperSdk.onActivityResult(requestCode, resultCode, data);
	}
}
