// Stand-in for the ad SDK.
package net.youmi.android.normal.video;

public class VideoAdSettings {
	String interruptTips;

	public void setInterruptTips(String interruptTips) {
		this.interruptTips = interruptTips;
	}
}
