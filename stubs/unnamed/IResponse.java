// Stand-in for BDSDK's channel SDK callback: a result code, its text and the data.
package unnamed;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
