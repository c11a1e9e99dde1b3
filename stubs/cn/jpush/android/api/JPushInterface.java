// Stand-in for the push client: logs its calls; a local notification is posted on the device at its broadcast time.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
	private static final String TAG = "JPush";
	private static final String CHANNEL = "local_push";
	private static int sNextId = 1;

	public static void init(Context ctx) {
		// Only logs; JPush's init starts its push service and registers the device.
		Log.i(TAG, "init " + ctx.getPackageName());
	}

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	public static void setSilenceTime(Context ctx, int startHour, int startMinute, int endHour, int endMinute) {
		// Only logs; unlike JPush's silence time, no quiet window is applied to the notifications
		// posted below.
		Log.i(TAG, String.format("setSilenceTime %02d:%02d-%02d:%02d", startHour, startMinute, endHour, endMinute));
	}

	public static void onResume(Context ctx) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context ctx) {
		Log.i(TAG, "onPause");
	}

	public static void addLocalNotification(Context ctx, JPushLocalNotification push) {
		Log.i(TAG, "addLocalNotification at " + push.getBroadcastTime() + ": " + push.getTitle() + " / " + push.getContent());
		final NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Local push", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(ctx, CHANNEL);
		} else {
			builder = new Notification.Builder(ctx);
		}
		final Notification notification = builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(push.getTitle())
				.setContentText(push.getContent()).setWhen(push.getBroadcastTime()).build();
		final int id = sNextId++;
		long delay = Math.max(0, push.getBroadcastTime() - System.currentTimeMillis());
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				nm.notify(id, notification);
			}
		}, delay);
	}
}
