// Stand-in for the ad SDK: the update check's callback.
package net.youmi.android.update;

public interface a {
	void a(AppUpdateInfo info);
}
