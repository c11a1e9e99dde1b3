// Stand-in for PYWSDK's channel SDK: event extra keys.
package fly.fish.othersdk;

public interface ISDKEventExtraKey {
	String EXTRA_USER = "user", PAY_KEY_ORDER_NO = "order_no";
}
