// Stand-in for Sky2SDK's channel SDK: a pay request, kept as the values it is given.
package fly.fish.othersdk;

public class SkyPaySignerInfo {
	private String points, propsId, notifyUri, userId;

	public void setRechargePoints(String s) {
		points = s;
	}

	public void setPropsId(String s) {
		propsId = s;
	}

	public void setSignNotifyUri(String s) {
		notifyUri = s;
	}

	public void setSignUserId(String s) {
		userId = s;
	}

	@Override
	public String toString() {
		return "points=" + points + " props=" + propsId + " notify=" + notifyUri + " user=" + userId;
	}
}
