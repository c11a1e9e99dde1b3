// Stand-in for CcSDK's channel SDK login callback.
package channel.cc;

public interface LoginListener {
	void onLoginSuccess(LoginResult result);
}
