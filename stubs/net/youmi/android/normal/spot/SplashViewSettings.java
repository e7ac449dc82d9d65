// Stand-in for the ad SDK: where the splash shows and what it starts when done.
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
