// Stand-in for BDSDK's channel SDK exit callback.
package unnamed;

public interface OnGameExitListener {
	void onGameExit();
}
