// Stand-in for the ad SDK.
package net.youmi.android.offers;

public interface PointsChangeNotify {
	void onPointBalanceChange(float pointBalance);
}
