// Stand-in for M4399SDK's channel SDK: the operate center's settings, kept as the values it is given.
package fly.fish.othersdk;

import java.util.Arrays;

public class OperateCenterConfig {
	private final String[] values;

	public OperateCenterConfig(String... values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return Arrays.toString(values);
	}
}
