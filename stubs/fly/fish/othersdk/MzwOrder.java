// Stand-in for MZWSDK301's channel SDK: an order, kept as the values it is given.
package fly.fish.othersdk;

public class MzwOrder {
	private final String[] values;

	public MzwOrder(String... values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return String.join(",", values);
	}
}
