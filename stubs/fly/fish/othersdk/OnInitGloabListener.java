// Stand-in for M4399SDK's channel SDK: account events after init.
package fly.fish.othersdk;

public interface OnInitGloabListener {
	void onUserAccountLogout(boolean success, int resultCode);
	void onSwitchUserAccountFinished(User user);
}
