// Stand-in for Sky2SDK's channel SDK: game info post result.
package fly.fish.othersdk;

public interface GetRankingListener {
	void onFailedByServerCallBack(int errorCode);
	void onSuccessByServerCallBack(int errorCode, RankingInfoResponse response);
}
