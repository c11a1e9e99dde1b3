// Stand-in for Sky2SDK's channel SDK: the signed-in user's id (0 before login).
package fly.fish.othersdk;

public class PlatformService {
	private static final PlatformService service = new PlatformService();
	static int userId;

	public static PlatformService getInstance() {
		return service;
	}

	public int getUserId() {
		return userId;
	}
}
