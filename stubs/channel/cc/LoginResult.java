// Stand-in for CcSDK's channel SDK login result: the user id.
package channel.cc;

public class LoginResult {
	private final String userId;

	LoginResult(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
