// Stand-in for Sky2SDK's channel SDK: game info to post.
package fly.fish.othersdk;

public interface GameInfo {
}
