// Stand-in for MZWSDK301's channel SDK: result codes.
package fly.fish.othersdk;

public interface CallbackCode {
	int SUCCESS = 0;
}
