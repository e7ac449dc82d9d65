// Stand-in for the ad SDK: told of each change of the points balance.
package net.youmi.android.offers;

public interface PointsChangeNotify {
	void onPointBalanceChange(float pointBalance);
}
