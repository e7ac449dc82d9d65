// Stand-in for the ad SDK: told of the orders earned on the offers wall.
package net.youmi.android.offers;

import android.content.Context;

public interface PointsEarnNotify {
	void onPointEarn(Context context, EarnPointsOrderList list);
}
