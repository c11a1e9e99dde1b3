/*
 * Game role record parsed from a JSON string and turned back into one by toJson; SuperSdk keeps
 * the latest one for getSdkRole.
 */
package com.obrovio.supersdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkRole {
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String serverId;
	public String serverName;
	public String roleBalance;//角色余额
	public String roleVipLevel;//角色vip等级
	public String rolePartyName;//角色帮派名
	public String roleCreateTime;//角色创建时间
	
	public SdkRole() {
		
	}
	
	/**
	 * Seven keys are required and read in the order shown; getString also accepts numbers, so
	 * roleLevel 12 becomes "12". The first missing key throws JSONException, which is printed and
	 * leaves that field and all later ones null. roleBalance and rolePartyName are optional and
	 * become empty strings when absent.
	 */
	public SdkRole(String roleJson) {
		try {
			JSONObject object=new JSONObject(roleJson);
			serverId=object.getString("serverId");
			serverName=object.getString("serverName");
			roleId=object.getString("roleId");
			roleName=object.getString("roleName");
			roleLevel=object.getString("roleLevel");
			roleVipLevel=object.getString("roleVipLevel");
			roleCreateTime=object.getString("roleCreateTime");
			if(object.has("roleBalance")) {
				roleBalance=object.getString("roleBalance");			
			}
			else {
				roleBalance="";
			}
			if(object.has("rolePartyName")) {
				rolePartyName=object.getString("rolePartyName");			
			}
			else {
				rolePartyName="";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public String toJson() {
		JSONObject object=new JSONObject();
		try {
			object.put("serverId", serverId);
			object.put("serverName", serverName);
			object.put("roleId", roleId);
			object.put("roleName", roleName);
			object.put("roleLevel", roleLevel);
			object.put("roleVipLevel", roleVipLevel);
			object.put("roleBalance", roleBalance);
			object.put("rolePartyName", rolePartyName);
			object.put("roleCreateTime", roleCreateTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
