// Stand-in for the ad SDK.
package net.youmi.android.update;

public interface a {
	void a(AppUpdateInfo info);
}
