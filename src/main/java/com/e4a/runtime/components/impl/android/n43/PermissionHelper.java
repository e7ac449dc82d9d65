/*
 * applyPermissions asks for the still-missing permissions named in the UsesPermissions annotation
 * of u6709u7c73u5e7fu544a, and the Activity must pass both of its result callbacks on to this
 * class. After the prompt, a full grant calls the listener; otherwise this package's app settings
 * screen opens. When that screen returns, a full grant calls the listener; otherwise the activity
 * finishes. Each callback checks the current grant state again and ignores the arrays and result
 * code passed in.
 */
package com.e4a.runtime.components.impl.android.n43;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.e4a.runtime.annotations.UsesPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the component's @UsesPermissions lists; when refused, sends the user to
 * this app's settings screen.
 */
public class PermissionHelper {
	private static final int REQUEST_PERMISSIONS = 1;
	private static final int REQUEST_SETTINGS = 2;

	public interface OnApplyPermissionListener {
		void onAfterApplyAllPermission();
	}

	private final Activity mActivity;
	private OnApplyPermissionListener mListener;

	public PermissionHelper(Activity activity) {
		mActivity = activity;
	}

	public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
		mListener = listener;
	}

	/**
	 * Names are split on commas without trimming, so the annotation must not put spaces after the
	 * commas.
	 */
	private String[] getDeniedPermissions() {
		List<String> denied = new ArrayList<String>();
		for (String permission : u6709u7c73u5e7fu544a.class.getAnnotation(UsesPermissions.class).permissionNames().split(",")) {
			if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		return denied.toArray(new String[0]);
	}

	public boolean isAllRequestedPermissionGranted() {
		return getDeniedPermissions().length == 0;
	}

	public void applyPermissions() {
		mActivity.requestPermissions(getDeniedPermissions(), REQUEST_PERMISSIONS);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode != REQUEST_PERMISSIONS) {
			return;
		}
		if (isAllRequestedPermissionGranted()) {
			// mListener is called without a null check, so set the listener before any result can
			// arrive.
			mListener.onAfterApplyAllPermission();
		} else {
			mActivity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", mActivity.getPackageName(), null)), REQUEST_SETTINGS);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_SETTINGS) {
			return;
		}
		if (isAllRequestedPermissionGranted()) {
			mListener.onAfterApplyAllPermission();
		} else {
			mActivity.finish();
		}
	}
}
