// Stand-in for the ad SDK.
package net.youmi.android.offers;

import android.content.Context;
import android.graphics.Color;

import net.youmi.android.AdManager;

public class OffersBrowserConfig {
	String titleText = "";
	int titleBackgroundColor = Color.DKGRAY;

	private OffersBrowserConfig(Context context) {
	}

	public static OffersBrowserConfig getInstance(Context context) {
		return AdManager.instance(context, OffersBrowserConfig.class, OffersBrowserConfig::new);
	}

	public void setBrowserTitleText(String titleText) {
		this.titleText = titleText;
	}

	public void setBrowserTitleBackgroundColor(int titleBackgroundColor) {
		this.titleBackgroundColor = titleBackgroundColor;
	}
}
