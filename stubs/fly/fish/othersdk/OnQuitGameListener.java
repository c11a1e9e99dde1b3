// Stand-in for M4399SDK's channel SDK: quit answer.
package fly.fish.othersdk;

public interface OnQuitGameListener {
	void onQuitGame(boolean shouldQuit);
}
