// Stand-in for GFANSDK43's channel SDK login callback.
package channel.gfan;

public interface Listener {
	void onLogin(LoginResult result);
}
