/*
 * Plain holder for device and network details that toJson flattens into a JSON object string; null
 * fields are left out, because JSONObject.put with a null value removes the key.
 */
package com.obrovio.supersdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkDevice {
	public String device;
	public String osVersion;
	public String imei;
	public String imsi;
	public String network;
	public String provider;
	
	public String toJson() {
		JSONObject object=new JSONObject();
		try {
			object.put("device", device);
			object.put("osVersion", osVersion);
			object.put("imei", imei);
			object.put("imsi", imsi);
			object.put("network", network);
			object.put("provider", provider);
		} catch (JSONException e) {
		}
		return object.toString();
	}
}
