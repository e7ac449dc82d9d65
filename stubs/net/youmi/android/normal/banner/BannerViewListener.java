// Stand-in for the ad SDK.
package net.youmi.android.normal.banner;

public interface BannerViewListener {
	void onRequestSuccess();

	void onSwitchBanner();

	void onRequestFailed();
}
