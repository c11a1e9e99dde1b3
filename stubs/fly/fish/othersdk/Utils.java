// Stand-in for the fly.fish framework's utilities: a new random UUID per call.
package fly.fish.othersdk;

import java.util.UUID;

public class Utils {
	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
}
