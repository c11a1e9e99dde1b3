// Stand-in for Sky2SDK's channel SDK: account service; login succeeds with a new random user id, posts and reports succeed.
package fly.fish.othersdk;

import android.app.Activity;
import android.util.Log;

import java.util.Random;

public class SnsAccountServerSupport {
	private static final String T = "SnsAccountServerSupport";

	public static void showIcon(Activity act, ISNSIconListener l) {
		Log.i(T, "showIcon");
	}

	public static void appVersionUpdateDetect(Activity act, int version, Object listener) {
		Log.i(T, "appVersionUpdateDetect " + version + " " + listener);
	}

	public static void login(Activity act, IObjectResultListener l, int level) {
		PlatformService.userId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
		Log.i(T, "login level=" + level + " user=" + PlatformService.userId);
		l.onResult(IErrorCode.SUCCESS, PlatformService.userId);
	}

	public static void postGameInfo(GetRankingListener l, GameInfo info) {
		Log.i(T, "postGameInfo");
		l.onSuccessByServerCallBack(IErrorCode.SUCCESS, new RankingInfoResponse());
	}

	public static void reportInfo(IObjectResultListener l, String info) {
		Log.i(T, "reportInfo " + info);
		l.onResult(IErrorCode.SUCCESS, info);
	}
}
