// Stand-in for the ad SDK: how a video is shown.
package net.youmi.android.normal.video;

public class VideoAdSettings {
	String interruptTips;

	public void setInterruptTips(String interruptTips) {
		this.interruptTips = interruptTips;
	}
}
