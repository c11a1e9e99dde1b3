// Stand-in for Sky2SDK's channel SDK: login levels.
package fly.fish.othersdk;

public interface UserParam {
	int LEVEL_SIMPLE_INDENTIFY = 1;
}
