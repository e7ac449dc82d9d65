// Stand-in for the ad SDK: a placeholder banner that rotates every 30 s while it is shown.
package net.youmi.android.normal.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import net.youmi.android.AdManager;

public class BannerManager {
	private final Context context;

	private BannerManager(Context context) {
		this.context = context;
	}

	public static BannerManager getInstance(Context context) {
		return AdManager.instance(context, BannerManager.class, BannerManager::new);
	}

	public View getBannerView(final BannerViewListener listener) {
		if (!AdManager.ready(context)) {
			AdManager.later(listener::onRequestFailed, 0);
			return new View(context);
		}
		final View banner = AdManager.placeholder(context, Color.rgb(230, 120, 0));
		AdManager.later(listener::onRequestSuccess, 0);
		AdManager.later(new Runnable() {
			@Override
			public void run() {
				if (banner.isAttachedToWindow()) {
					listener.onSwitchBanner();
					AdManager.later(this, 30000);
				}
			}
		}, 30000);
		return banner;
	}
}
