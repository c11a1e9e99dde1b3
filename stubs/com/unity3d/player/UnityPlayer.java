// Stand-in for the game engine's player: logs each message that Java sends to a script object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; Unity's call runs the named method on that scene object with the message.
		Log.i("Unity", gameObject + "." + method + " " + message);
	}
}
