// Stand-in for the ad SDK: its setup; online settings and the published version come from system properties.
package net.youmi.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.youmi.android.onlineconfig.OnlineConfigCallBack;
import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.a;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class AdManager {
	public static final int NOT_READY = -1;
	private static Context app;
	private static final Map<Class<?>, Object> instances = new HashMap<>();
	private final Context context;
	private boolean ready;

	private AdManager(Context context) {
		this.context = context;
	}

	public static AdManager getInstance(Context context) {
		return instance(context, AdManager.class, AdManager::new);
	}

	public static synchronized <T> T instance(Context context, Class<T> type, Function<Context, T> create) {
		if (app != context.getApplicationContext()) {
			app = context.getApplicationContext();
			instances.clear();
		}
		return type.cast(instances.computeIfAbsent(type, k -> create.apply(context)));
	}

	public static boolean ready(Context context) {
		return getInstance(context).ready;
	}

	public static void later(Runnable task, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
	}

	public static TextView placeholder(Context context, int color) {
		TextView view = new TextView(context);
		view.setText("广告");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(color);
		return view;
	}

	public void init(String appId, String appSecret, boolean testMode, boolean log) {
		// The stub only checks that appId and appSecret are non-empty, and it ignores testMode and
		// log, unlike the SDK, which uses those flags for test mode and logging.
		ready = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
	}

	public String syncGetOnlineConfig(String key, String defaultValue) {
		return System.getProperty("youmi.config." + key, defaultValue);
	}

	public void asyncGetOnlineConfig(final String key, final OnlineConfigCallBack callBack) {
		final String value = System.getProperty("youmi.config." + key);
		later(() -> {
			if (value == null) {
				callBack.onGetOnlineConfigFailed(key);
			} else {
				callBack.onGetOnlineConfigSuccessful(key, value);
			}
		}, 0);
	}

	public void asyncCheckAppUpdate(final a callBack) {
		PackageInfo own;
		try {
			own = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		int versionCode = Integer.getInteger("youmi.update.versionCode", 0);
		final AppUpdateInfo info = versionCode <= own.getLongVersionCode() ? null
				: new AppUpdateInfo(versionCode, System.getProperty("youmi.update.versionName", ""),
						System.getProperty("youmi.update.tips", ""), System.getProperty("youmi.update.url", ""));
		later(() -> callBack.a(info), 0);
	}
}
