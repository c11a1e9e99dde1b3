// Stand-in for M4399SDK's channel SDK: login result.
package fly.fish.othersdk;

public interface OnLoginFinishedListener {
	void onLoginFinished(boolean success, User user);
}
