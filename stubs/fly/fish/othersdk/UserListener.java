// Stand-in for QQSDK2's channel SDK: user events.
package fly.fish.othersdk;

public interface UserListener {
	void OnWakeupNotify(WakeupRet ret);
	void OnRelationNotify(UserRelationRet ret);
	void OnLoginNotify(UserLoginRet ret);
}
