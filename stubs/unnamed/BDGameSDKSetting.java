// Stand-in for BDSDK's channel SDK settings: the app id and key, domain and orientation that init is given.
package unnamed;

public class BDGameSDKSetting {
	public enum Domain { RELEASE }
	public enum Orientation { LANDSCAPE, PORTRAIT }

	int appId;
	String appKey;
	Domain domain;
	Orientation orientation;

	public void setAppID(int id) {
		appId = id;
	}

	public void setAppKey(String key) {
		appKey = key;
	}

	public void setDomain(Domain d) {
		domain = d;
	}

	public void setOrientation(Orientation o) {
		orientation = o;
	}
}
