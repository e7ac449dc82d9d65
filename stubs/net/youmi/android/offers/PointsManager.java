// Stand-in for the ad SDK: the app's points balance, kept in memory.
package net.youmi.android.offers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import net.youmi.android.AdManager;

import java.util.ArrayList;
import java.util.List;

public class PointsManager {
	private final Context context;
	private float balance;
	private boolean toastTips;
	private boolean notification;
	private final List<PointsChangeNotify> changeNotifies = new ArrayList<>();
	private final List<PointsEarnNotify> earnNotifies = new ArrayList<>();

	private PointsManager(Context context) {
		this.context = context;
	}

	public static PointsManager getInstance(Context context) {
		return AdManager.instance(context, PointsManager.class, PointsManager::new);
	}

	public float queryPoints() {
		return balance;
	}

	public boolean awardPoints(float amount) {
		if (amount <= 0) {
			return false;
		}
		change(balance + amount);
		return true;
	}

	public boolean spendPoints(float amount) {
		if (amount <= 0 || amount > balance) {
			return false;
		}
		change(balance - amount);
		return true;
	}

	private void change(final float newBalance) {
		balance = newBalance;
		for (final PointsChangeNotify notify : changeNotifies) {
			AdManager.later(() -> notify.onPointBalanceChange(newBalance), 0);
		}
	}

	void earn(EarnPointsOrderList orders) {
		float points = 0;
		for (EarnPointsOrderList.Order order : orders) {
			points += order.getPoints();
		}
		if (!OffersManager.getInstance(context).usingServerCallBack) {
			change(balance + points);
		}
		for (PointsEarnNotify notify : earnNotifies) {
			notify.onPointEarn(context, orders);
		}
		String text = "赚得积分 " + points;
		if (toastTips) {
			Toast.makeText(context, text, Toast.LENGTH_LONG).show();
		}
		if (notification) {
			NotificationManager manager = context.getSystemService(NotificationManager.class);
			manager.createNotificationChannel(new NotificationChannel("points", "积分", NotificationManager.IMPORTANCE_DEFAULT));
			manager.notify(1, new Notification.Builder(context, "points")
					.setSmallIcon(android.R.drawable.star_on).setContentTitle(text).build());
		}
	}

	public void setEnableEarnPointsToastTips(boolean toastTips) {
		this.toastTips = toastTips;
	}

	public void setEnableEarnPointsNotification(boolean notification) {
		this.notification = notification;
	}

	public void registerNotify(PointsChangeNotify notify) {
		changeNotifies.add(notify);
	}

	public void unRegisterNotify(PointsChangeNotify notify) {
		changeNotifies.remove(notify);
	}

	public void registerPointsEarnNotify(PointsEarnNotify notify) {
		earnNotifies.add(notify);
	}

	public void unRegisterPointsEarnNotify(PointsEarnNotify notify) {
		earnNotifies.remove(notify);
	}
}
