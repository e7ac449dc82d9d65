// Stand-in for the ad SDK: a placeholder interstitial dialog and a placeholder splash.
package net.youmi.android.normal.spot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import net.youmi.android.AdManager;

public class SpotManager {
	private int imageType = 1;
	private int animationType;
	private Dialog spot;

	private SpotManager(Context context) {
	}

	public static SpotManager getInstance(Context context) {
		return AdManager.instance(context, SpotManager.class, SpotManager::new);
	}

	public void setImageType(int imageType) {
		this.imageType = imageType;
	}

	/**
	 * The stub stores the animation type but never reads it, so it has no effect here, unlike the
	 * SDK, where it sets how the spot animates.
	 */
	public void setAnimationType(int animationType) {
		this.animationType = animationType;
	}

	public void showSpot(Context context, final SpotListener listener) {
		if (!AdManager.ready(context)) {
			AdManager.later(() -> listener.onShowFailed(AdManager.NOT_READY), 0);
			return;
		}
		TextView ad = AdManager.placeholder(context, Color.rgb(30, 90, 200));
		ad.setOnClickListener(v -> listener.onSpotClicked(false));
		spot = new Dialog(context);
		spot.setContentView(ad, imageType == 2 ? new ViewGroup.LayoutParams(600, 400)
				: new ViewGroup.LayoutParams(400, 600));
		spot.setOnDismissListener(d -> listener.onSpotClosed());
		spot.show();
		AdManager.later(listener::onShowSuccess, 0);
	}

	public void hideSpot() {
		if (spot != null) {
			spot.dismiss();
		}
	}

	public void onStop() {
		hideSpot();
	}

	public void onDestroy() {
		hideSpot();
		spot = null;
	}

	public void showSplash(final Context context, SplashViewSettings settings, final SpotListener listener) {
		final Intent target = new Intent(context, settings.targetClass);
		if (!AdManager.ready(context)) {
			AdManager.later(() -> {
				listener.onShowFailed(AdManager.NOT_READY);
				context.startActivity(target);
			}, 0);
			return;
		}
		settings.container.addView(AdManager.placeholder(context, Color.rgb(0, 140, 60)),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		AdManager.later(listener::onShowSuccess, 0);
		AdManager.later(() -> {
			listener.onSpotClosed();
			context.startActivity(target);
		}, 3000);
	}
}
