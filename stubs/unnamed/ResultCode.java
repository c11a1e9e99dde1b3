// Stand-in for BDSDK's channel SDK result codes (the ones BDSDK switches on).
package unnamed;

public class ResultCode {
	public static final int INIT_SUCCESS = 0;
	public static final int INIT_FAIL = 1;
	public static final int LOGIN_SUCCESS = 10;
	public static final int LOGIN_CANCEL = 11;
	public static final int SESSION_INVALID = 12;
	public static final int PAY_SUCCESS = 20;
	public static final int PAY_CANCEL = 21;
	public static final int PAY_FAIL = 22;
}
