// Stand-in for Sky2SDK's channel SDK: a result.
package fly.fish.othersdk;

public interface IObjectResultListener {
	void onResult(int resultCode, Object result);
}
