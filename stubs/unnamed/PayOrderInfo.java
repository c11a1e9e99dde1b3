// Stand-in for BDSDK's channel SDK pay order: the order id, price and extra info that pay is given.
package unnamed;

public class PayOrderInfo {
	String orderId;
	int price;
	String extInfo;

	public void setOrderId(String id) {
		orderId = id;
	}

	public void setPrice(int p) {
		price = p;
	}

	public void setExtInfo(String info) {
		extInfo = info;
	}
}
