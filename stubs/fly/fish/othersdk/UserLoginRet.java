// Stand-in for QQSDK2's channel SDK: a login result.
package fly.fish.othersdk;

public class UserLoginRet {
	public final int flag;
	public final String access_token, open_id, pf, pf_key;

	public UserLoginRet(int flag, String access_token, String open_id, String pf, String pf_key) {
		this.flag = flag;
		this.access_token = access_token;
		this.open_id = open_id;
		this.pf = pf;
		this.pf_key = pf_key;
	}
}
