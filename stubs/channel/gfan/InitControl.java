// Stand-in for GFANSDK43's channel SDK init control: holds the init callback type.
package channel.gfan;

public class InitControl {
	public interface Listener {
		void onComplete();
	}
}
