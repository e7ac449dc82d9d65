// Stand-in for the ad SDK: the interstitial's and the splash's callback.
package net.youmi.android.normal.spot;

public interface SpotListener {
	void onShowSuccess();

	void onShowFailed(int errorCode);

	void onSpotClosed();

	void onSpotClicked(boolean isWebPage);
}
