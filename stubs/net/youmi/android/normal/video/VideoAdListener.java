// Stand-in for the ad SDK.
package net.youmi.android.normal.video;

public interface VideoAdListener {
	void onPlayStarted();

	void onPlayFailed(int errorCode);

	void onPlayCompleted();

	void onPlayInterrupted();
}
