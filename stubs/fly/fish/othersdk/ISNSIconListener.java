// Stand-in for Sky2SDK's channel SDK: float icon events.
package fly.fish.othersdk;

public interface ISNSIconListener {
	void onIconEvent(boolean shown);
}
