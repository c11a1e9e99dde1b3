// Stand-in for PYWSDK's channel SDK: orientations.
package fly.fish.othersdk;

public interface OrientationInfo {
	int CONST_ORIENTATION_LANDSCAPE = 0;
}
