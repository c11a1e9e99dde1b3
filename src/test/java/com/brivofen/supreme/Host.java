/*
 * Helpers shared by the Robolectric tests. They hold order and role JSON in the relaxed form the
 * bridge parses and set the free space of the external files folder. They also provide a bounded
 * wait that pumps the main looper and read logged messages by tag.
 */
package com.brivofen.supreme;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

/** Plays the device (free space, main looper) and reads what the engine and services logged. */
final class Host {
	/**
	 * price and count are numbers while amount is text; cp-7 and srv1 come back in the pay
	 * results.
	 */
	static final String ORDER = "{cpOrderId:'cp-7',goodsId:'1',goodsName:'Gems',price:6,count:1,amount:'6.00',extrasParams:'srv1'}";
	static final String ROLE = "{serverId:'1',serverName:'S1',roleId:'r42',roleName:'Ann',roleLevel:'3',roleVipLevel:'0',roleCreateTime:'0'}";

	static void freeBlocks(int blocks) {
		// The same count is registered as total, free and available blocks.
		ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), blocks, blocks, blocks);
	}

	/** Idles the main looper until done (5 s at most), then once more for late messages. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 10 ms, about 5 s; if done never becomes true it returns without
		// failing and leaves that to the caller's assertions.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The extra sleep and idle run messages posted just as done turned true.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.msg);
		}
		return out;
	}

	static String last(String tag) {
		List<String> l = logs(tag);
		// Null, not an exception, when nothing was logged under the tag.
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}
}
