/*
 * Holds two order ids and an extra parameter and turns them into a JSON object string; null fields
 * are left out.
 */
package com.obrovio.supersdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkPay {
	public String orderId;
	public String cpOrderId;
	public String extraParam;
	
	public String toJson() {
		JSONObject object=new JSONObject();
		try {
			object.put("orderId", orderId);
			object.put("cpOrderId", cpOrderId);
			object.put("extraParam", extraParam);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
