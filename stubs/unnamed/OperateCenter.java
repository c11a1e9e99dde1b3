// Stand-in for M4399SDK's channel SDK: its operate center; login succeeds, pay answers unpaid unless a test set it paid, quit says quit unless a test has the user cancel.
package unnamed;

import android.app.Activity;
import android.util.Log;

import fly.fish.othersdk.OnInitGloabListener;
import fly.fish.othersdk.OnLoginFinishedListener;
import fly.fish.othersdk.OnQuitGameListener;
import fly.fish.othersdk.OnRechargeFinishedListener;
import fly.fish.othersdk.OperateCenterConfig;
import fly.fish.othersdk.User;

public class OperateCenter {
	private static final String T = "OperateCenter";
	private static final OperateCenter center = new OperateCenter();
	private static boolean paid;
	private static boolean quit = true;
	private OnInitGloabListener initReceiver;

	/** Tests only: later pays answer paid or unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	/** Tests only: the user confirms or cancels later quit dialogs. */
	public static void setQuit(boolean q) {
		quit = q;
	}

	/** Tests only: the user logs out on the platform's screen. */
	public void userLogout() {
		initReceiver.onUserAccountLogout(true, 0);
	}

	/** Tests only: the user switches account on the platform's screen. */
	public void userSwitch() {
		initReceiver.onSwitchUserAccountFinished(new User());
	}

	public static OperateCenter getInstance() {
		return center;
	}

	public void setOpenDebug(boolean debug) {
		Log.i(T, "setOpenDebug " + debug);
	}

	public void setPortrait(boolean portrait) {
		Log.i(T, "setPortrait " + portrait);
	}

	public void init(Activity act, OperateCenterConfig config, boolean b) {
		Log.i(T, "init " + config + " " + b);
	}

	public void setLandscapeShowOnLeft(boolean left) {
		Log.i(T, "setLandscapeShowOnLeft " + left);
	}

	public void setLandscapePosState(int pos, boolean b) {
		Log.i(T, "setLandscapePosState " + pos + " " + b);
	}

	public void setPasswordEncryptKey(String key) {
		Log.i(T, "setPasswordEncryptKey " + key);
	}

	public void setOnInitReceiver(Activity act, OnInitGloabListener l) {
		Log.i(T, "setOnInitReceiver");
		initReceiver = l;
	}

	public void login(Activity act, OnLoginFinishedListener l) {
		User user = new User();
		Log.i(T, "login " + user.getNick());
		l.onLoginFinished(true, user);
	}

	public void pay(Activity act, String money, String goodsName, String serverName, String roleId, String roleName,
			String goodsId, String extra, OnRechargeFinishedListener l) {
		Log.i(T, "pay " + String.join(",", money, goodsName, serverName, roleId, roleName, goodsId, extra));
		l.onRechargeFinished(paid, paid ? 0 : -1, paid ? "paid" : "unpaid");
	}

	public void quitSdkGame(Activity act, OnQuitGameListener l) {
		Log.i(T, "quitSdkGame");
		l.onQuitGame(quit);
	}

	public void destroy() {
		Log.i(T, "destroy");
	}
}
