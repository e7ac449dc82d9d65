/*
 * Runs a full-screen splash screen that shows a splash ad through SpotManager once permissions are
 * settled, with SplashActivity2 as the ad's target class. In onCreate the activity stores itself
 * in SplashActivity2.ymActivity so that the target activity can finish it later. Permission and
 * activity results are forwarded to mPermissionHelper, whose listener calls runApp. On Android
 * versions below 23, or when every requested permission is already granted, runApp runs at once.
 */
package com.e4a.runtime.components.impl.android.n43;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import net.youmi.android.normal.spot.SplashViewSettings;
import net.youmi.android.normal.spot.SpotListener;
import net.youmi.android.normal.spot.SpotManager;

public class SplashActivity extends Activity {
	private Context mContext;// 上下文

	/**
	 * Created in onCreate, so both forwarding callbacks below rely on onCreate having run first.
	 */
	private PermissionHelper mPermissionHelper;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mPermissionHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// SplashActivity2 reads this static field and finishes this activity when it starts.
		SplashActivity2.ymActivity = this;//利用静态字段保存本Activity引用
		this.mContext = this; // 获取上下文
		// 设置Activity为全屏模式
		// Window flags and features must be set before setContentView; requestWindowFeature fails
		// once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 隐藏应用程序的标题栏，即当前活动的标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 加载布局文件
		setContentView(u7cfbu7edfu76f8u5173u7c7b.取资源索引(
				"youmi_activity_splashym", "layout"));

		mPermissionHelper = new PermissionHelper(this);
		mPermissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener() {
			@Override
			public void onAfterApplyAllPermission() {
				runApp();
			}
		});
		// Runtime permission requests exist only from API 23, so older devices go straight to the
		// ad.
		if (Build.VERSION.SDK_INT < 23){
			runApp();
		} else if (mPermissionHelper.isAllRequestedPermissionGranted()){
			runApp();
		} else {
			// In this branch runApp is reached only through the listener registered above.
			mPermissionHelper.applyPermissions();
		}
	}
	private void runApp() {
		setupSplashAd();
	}

	private void setupSplashAd() {
	// The ad container is looked up by the id that u7cfbu7edfu76f8u5173u7c7b.取资源索引 returns for
	// "rl_splash" with type "id".
	final RelativeLayout splashLayout = findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引(
			"rl_splash", "id"));
			RelativeLayout.LayoutParams layoutParams = new
		RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
				layoutParams.addRule(RelativeLayout.ABOVE, u7cfbu7edfu76f8u5173u7c7b.取资源索引(
				"view_divider", "id"));
				// 实例化开屏设置类
		SplashViewSettings splash = new SplashViewSettings();

	//设置跳转到的目标类
	splash.setTargetClass(SplashActivity2.class);

		//设置开屏的容器
		splash.setSplashViewContainer(splashLayout);

		// On success the container is made visible and plays the enter animation from the "anim"
		// resource; the failure, close and click callbacks have empty bodies.
		SpotManager.getInstance(mContext).showSplash(mContext,splash,new SpotListener() {

			@Override
			public void onShowSuccess() {
				// 开屏展示成功
				splashLayout.setVisibility(View.VISIBLE);
				Animation anim =
				AnimationUtils.loadAnimation(mContext,
				u7cfbu7edfu76f8u5173u7c7b.取资源索引
				("youmi_anim_splash_enter", "anim"));
				splashLayout.startAnimation(anim);
			}
			@Override
			public void onShowFailed(int errorCode) {
				// 开屏展示失败
			}

			@Override
			public void onSpotClosed() {
				// 开屏被关闭时回调
			}

			@Override
			public void onSpotClicked(boolean isWebPage) {
				// 开屏被点击时回调
			}

		});

		}

}
