// Stand-in for the push client's local notification: broadcast time, title and content.
package cn.jpush.android.data;

public class JPushLocalNotification {
	private long broadcastTime;
	private String title;
	private String content;

	public void setBroadcastTime(long broadcastTime) {
		this.broadcastTime = broadcastTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getBroadcastTime() {
		return broadcastTime;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
