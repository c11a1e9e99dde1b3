// Stand-in for M4399SDK's channel SDK: float window positions.
package fly.fish.othersdk;

public interface PopWinPosition {
	int POS_SHOW_ALWAYS = 1;
}
