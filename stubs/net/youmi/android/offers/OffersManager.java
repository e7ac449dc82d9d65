// Stand-in for the ad SDK: a placeholder offers wall; the orders waiting come from the system property youmi.orders.
package net.youmi.android.offers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.AdManager;

public class OffersManager {
	private final Context context;
	private Dialog wall;
	boolean usingServerCallBack;

	private OffersManager(Context context) {
		this.context = context;
	}

	public static OffersManager getInstance(Context context) {
		return AdManager.instance(context, OffersManager.class, OffersManager::new);
	}

	public void onAppLaunch() {
		final EarnPointsOrderList orders = new EarnPointsOrderList();
		for (String points : System.getProperty("youmi.orders", "").split(",")) {
			if (!points.trim().isEmpty()) {
				orders.add(new EarnPointsOrderList.Order(Float.parseFloat(points.trim())));
			}
		}
		if (!orders.isEmpty()) {
			AdManager.later(() -> PointsManager.getInstance(context).earn(orders), 0);
		}
	}

	public void onAppExit() {
		if (wall != null) {
			wall.dismiss();
			wall = null;
		}
	}

	public void showOffersWall() {
		showWall(new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen));
	}

	public void showOffersWallDialog(Context context) {
		showWall(new Dialog(context));
	}

	private void showWall(Dialog dialog) {
		OffersBrowserConfig config = OffersBrowserConfig.getInstance(context);
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(context);
		title.setText(config.titleText);
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(config.titleBackgroundColor);
		page.addView(title);
		page.addView(AdManager.placeholder(context, Color.GRAY), new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		dialog.setContentView(page);
		dialog.show();
		wall = dialog;
	}

	/**
	 * The stub drops the custom user id (empty body), unlike the SDK, which keeps it.
	 */
	public void setCustomUserId(String customUserId) {
	}

	public void setUsingServerCallBack(boolean usingServerCallBack) {
		this.usingServerCallBack = usingServerCallBack;
	}

	public boolean checkOffersAdConfig() {
		return AdManager.ready(context);
	}
}
