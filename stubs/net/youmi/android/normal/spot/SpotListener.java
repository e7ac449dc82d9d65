// Stand-in for the ad SDK.
package net.youmi.android.normal.spot;

public interface SpotListener {
	void onShowSuccess();

	void onShowFailed(int errorCode);

	void onSpotClosed();

	void onSpotClicked(boolean isWebPage);
}
