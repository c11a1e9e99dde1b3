// Stand-in for Sky2SDK's channel SDK: a ranking answer.
package fly.fish.othersdk;

public class RankingInfoResponse {
}
