// Stand-in for PYWSDK's channel SDK: its settings and their builder.
package fly.fish.othersdk;

public class SDKConfig {
	private String gameKey;
	private int orientation;

	@Override
	public String toString() {
		return "gameKey=" + gameKey + " orientation=" + orientation;
	}

	public static class Builder {
		private final SDKConfig config = new SDKConfig();

		public Builder(String gameKey) {
			config.gameKey = gameKey;
		}

		public Builder setOrientation(int orientation) {
			config.orientation = orientation;
			return this;
		}

		public SDKConfig build() {
			return config;
		}
	}
}
