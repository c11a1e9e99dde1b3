// Stand-in for the signed-in user of M4399SDK's and PYWSDK's channel SDKs: a new random id per user.
package fly.fish.othersdk;

import java.io.Serializable;
import java.util.UUID;

public class User implements Serializable {
	private final String userId = UUID.randomUUID().toString(), name = "user-" + userId.substring(0, 8);

	public String getNick() {
		return name;
	}

	public String getUserName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}
}
