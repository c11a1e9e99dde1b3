// Stand-in for Sky2SDK's channel SDK: result codes.
package fly.fish.othersdk;

public interface IErrorCode {
	int SUCCESS = 0;
}
