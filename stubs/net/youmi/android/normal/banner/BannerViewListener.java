// Stand-in for the ad SDK: the banner's callback.
package net.youmi.android.normal.banner;

public interface BannerViewListener {
	void onRequestSuccess();

	void onSwitchBanner();

	void onRequestFailed();
}
