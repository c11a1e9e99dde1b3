/*
 * Checks how SdkOrder and SdkRole read relaxed JSON and how SdkRole and SdkDevice write it.
 */
package com.obrovio.supersdk;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkJsonTest {
	@Test
	public void orderTakesPriceAsNumberOrTextAndStopsAtMissingKey() {
		// A numeric price and a text amount both become floats; a full parse sets the absent
		// optional keys to empty strings.
		SdkOrder o = new SdkOrder("{cpOrderId:'c',goodsId:'1',goodsName:'G',price:6,count:2,amount:'12.00'}");
		assertEquals(6f, o.price, 0);
		assertEquals(12f, o.amount, 0);
		assertEquals("", o.extrasParams);
		assertEquals("", o.callbackUrl);
		// goodsName is missing, so parsing stops after goodsId. price stays 0 although "6.00" is
		// given, and extrasParams stays null instead of the empty string a full parse gives.
		SdkOrder m = new SdkOrder("{cpOrderId:'c',goodsId:'1',price:'6.00',count:1,amount:6}");
		assertEquals("1", m.goodsId);
		assertEquals(0f, m.price, 0);
		assertNull(m.extrasParams);
	}

	@Test
	public void roleDefaultsAndNullFieldsLeftOut() {
		// roleBalance and rolePartyName are absent and default to empty strings.
		SdkRole r = new SdkRole("{serverId:'1',serverName:'S',roleId:'9',roleName:'A',roleLevel:'3',roleVipLevel:'0',roleCreateTime:'0'}");
		assertEquals("", r.roleBalance);
		assertEquals("", r.rolePartyName);
		// roleId is missing, so roleName stays null, and toJson leaves null fields out, keeping
		// only serverId and serverName.
		SdkRole m = new SdkRole("{serverId:'1',serverName:'S',roleName:'A'}");
		assertNull(m.roleName);
		assertEquals("{\"serverId\":\"1\",\"serverName\":\"S\"}", m.toJson());
		SdkDevice d = new SdkDevice();
		d.device = "Pixel";
		assertEquals("{\"device\":\"Pixel\"}", d.toJson());
	}
}
