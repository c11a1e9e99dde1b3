/*
 * Purchase order passed from the script side to the channel implementation, parsed from a JSON
 * string and turned back into one by toJson.
 */
package com.obrovio.supersdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkOrder {
	public String  goodsId;
	public String  goodsName;
	public float   price;//单价
	public int     count;//数量
	public float   amount;//总金额
	public String  cpOrderId;
	public String  extrasParams;
	public String  callbackUrl;
	
	public SdkOrder() {
		
	}
	
	/**
	 * Six keys are required: the first missing one throws JSONException, which is printed and
	 * leaves that field and all later ones at null or 0. extrasParams and callbackUrl become empty
	 * strings when absent.
	 */
	public SdkOrder(String orderJson) {
		try {
			JSONObject object=new JSONObject(orderJson);
			cpOrderId=object.getString("cpOrderId");
			goodsId=object.getString("goodsId");
			goodsName=object.getString("goodsName");
			// Price and amount are read as text and parsed, so "6.00" and 6 both work; non-numeric
			// text throws NumberFormatException, which escapes this constructor.
			price=Float.valueOf(object.getString("price"));
			count=object.getInt("count");
			amount=Float.valueOf(object.getString("amount"));
			if(object.has("extrasParams")) {
				extrasParams=object.getString("extrasParams");
			}
			else {
				extrasParams="";
			}
			if(object.has("callbackUrl")) {
				callbackUrl=object.getString("callbackUrl");
			}
			else {
				callbackUrl="";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String toJson() {
		JSONObject object=new JSONObject();
		try {
			object.put("cpOrderId", cpOrderId);
			object.put("goodsId", goodsId);
			object.put("goodsName", goodsName);
			object.put("price", price);
			object.put("count", count);
			object.put("amount", amount);
			object.put("extrasParams", extrasParams);
			object.put("callbackUrl", callbackUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
