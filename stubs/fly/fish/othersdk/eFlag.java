// Stand-in for QQSDK2's channel SDK: login result flags.
package fly.fish.othersdk;

public interface eFlag {
	int LoginSuccess = 0, QQ_NotInstalled = 1, QQ_UserCancel = 2, QQWEB_UserCancel = 3, Weixin_NotInstalled = 4,
			Weixin_UserCancel = 5, Login_TokenInvalid = 6, Login_NotRegisterRealName = 7, Login_NotConfirmRegion = 8,
			Login_SuccessButNeedAntiRemind = 9;
}
