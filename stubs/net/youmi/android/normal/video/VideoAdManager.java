// Stand-in for the ad SDK: a placeholder video that plays for 15 s in a dialog.
package net.youmi.android.normal.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import net.youmi.android.AdManager;

public class VideoAdManager {
	private boolean loaded;

	private VideoAdManager(Context context) {
	}

	public static VideoAdManager getInstance(Context context) {
		return AdManager.instance(context, VideoAdManager.class, VideoAdManager::new);
	}

	/**
	 * The stub drops the user id (empty body), unlike the SDK, which keeps it.
	 */
	public void setUserId(String userId) {
	}

	public void requestVideoAd(Context context) {
		loaded = AdManager.ready(context);
	}

	public void showVideoAd(final Context context, final VideoAdSettings settings, final VideoAdListener listener) {
		if (!loaded) {
			AdManager.later(() -> listener.onPlayFailed(AdManager.NOT_READY), 0);
			return;
		}
		loaded = false;
		final Dialog video = new Dialog(context);
		video.setContentView(AdManager.placeholder(context, Color.rgb(120, 40, 160)));
		video.setOnDismissListener(d -> {
			Toast.makeText(context, settings.interruptTips, Toast.LENGTH_LONG).show();
			listener.onPlayInterrupted();
		});
		video.show();
		AdManager.later(listener::onPlayStarted, 0);
		AdManager.later(() -> {
			if (video.isShowing()) {
				video.setOnDismissListener(null);
				video.dismiss();
				listener.onPlayCompleted();
			}
		}, 15000);
	}
}
