// Stand-in for the ad SDK.
package net.youmi.android.normal.spot;

import android.view.ViewGroup;

public class SplashViewSettings {
	Class<?> targetClass;
	ViewGroup container;

	public void setTargetClass(Class<?> targetClass) {
		this.targetClass = targetClass;
	}

	public void setSplashViewContainer(ViewGroup container) {
		this.container = container;
	}
}
