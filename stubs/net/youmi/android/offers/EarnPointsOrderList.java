// Stand-in for the ad SDK.
package net.youmi.android.offers;

import java.util.ArrayList;

public class EarnPointsOrderList extends ArrayList<EarnPointsOrderList.Order> {
	public static class Order {
		private final float points;

		Order(float points) {
			this.points = points;
		}

		public float getPoints() {
			return points;
		}
	}
}
