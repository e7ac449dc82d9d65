/*
 * Drives the component against the SDK stubs under Robolectric. Each test builds mainActivity and
 * a fresh component and captures System.out, where the event stub prints one line per event. It
 * then advances the main looper so posted and delayed tasks run, and searches that output. The
 * stubs read youmi.* system properties to fake orders, online settings and updates.
 */
package com.e4a.runtime.components.impl.android.n43;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.torlero.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
	private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
	/**
	 * Holds all output since start, so ran matches against everything printed in the test so far.
	 */
	private final ByteArrayOutputStream events = new ByteArrayOutputStream();
	private ActivityController<mainActivity> main;
	private u6709u7c73u5e7fu544aImpl ad;

	@Before
	public void start() {
		System.setOut(new PrintStream(events, true));
		main = Robolectric.buildActivity(mainActivity.class).setup();
		ad = new u6709u7c73u5e7fu544aImpl(main.get());
	}

	@After
	public void clear() {
		// System properties outlive a test, so the youmi.* ones that the stubs read are removed
		// after each test.
		System.getProperties().keySet().removeIf(key -> key.toString().startsWith("youmi."));
	}

	private void init() {
		ad.初始化广告("app", "secret", false, false, false);
	}

	/**
	 * ran(n, "") is always true and only lets n seconds pass.
	 */
	private boolean ran(int seconds, String printed) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		return events.toString().contains(printed);
	}

	private View shown() {
		return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
	}

	private void grant() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
	}

	@Test
	public void startShowsTheFrameAndAsksForPermissions() {
		ViewGroup content = main.get().findViewById(android.R.id.content);
		assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
		assertArrayEquals(PERMISSIONS, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions);
	}

	@Test
	public void banner() {
		ad.初始化广告("app", "secret", false, true, false);
		// 31 s passes the banner stub's 30 s rotation delay.
		assertTrue(ran(31, "横幅加载完毕 [true]\n横幅被切换 []"));
		// An empty appId leaves the stub SDK not ready, so the load reports false.
		ad.初始化广告("", "secret", false, true, false);
		assertTrue(ran(1, "横幅加载完毕 [false]"));
	}

	@Test
	public void interstitial() {
		ad.显示插播广告();
		assertTrue(ran(1, "插屏被展示 [false]"));
		init();
		ad.置插播广告方向(0);
		ad.显示插播广告();
		assertTrue(ran(1, "插屏被展示 [true]"));
		assertTrue(shown().getLayoutParams().height > shown().getLayoutParams().width);
		shown().performClick();
		// The click only fires its event; 关闭插播广告 dismisses the dialog, which fires the close event
		// after the click event.
		ad.关闭插播广告();
		assertTrue(ran(1, "插屏被单击 []\n插屏被关闭 []"));
		ad.置插播广告方向(1);
		ad.显示插播广告();
		assertTrue(shown().getLayoutParams().width > shown().getLayoutParams().height);
	}

	private Activity splash() {
		init();
		ad.显示开屏广告();
		// Robolectric does not launch started activities, so the test builds SplashActivity from
		// the intent itself. Clearing afterwards means later getNextStartedActivity calls see only
		// what follows.
		Activity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
		shadowOf(splash).clearNextStartedActivities();
		return splash;
	}

	private void assertSplashShowsAndCloses(Activity splash) {
		assertTrue(ran(1, ""));
		assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_splash).getVisibility());
		// Three seconds pass the splash stub's 3 s timer, which starts the next screen.
		ran(3, "");
		Robolectric.buildActivity(SplashActivity2.class, shadowOf(splash).getNextStartedActivity()).setup();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashShowsAtOnceWhenGranted() {
		grant();
		assertSplashShowsAndCloses(splash());
	}

	@Test
	public void splashAllowedAtThePrompt() {
		Activity splash = splash();
		assertEquals(View.INVISIBLE, splash.findViewById(R.id.rl_splash).getVisibility());
		grant();
		// new int[2] holds two zeros, which is PERMISSION_GRANTED twice.
		splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, PERMISSIONS, new int[2]);
		assertSplashShowsAndCloses(splash);
	}

	@Test
	public void splashRefusedGoesToTheSettingsScreen() {
		for (boolean allow : new boolean[] {false, true}) {
			Activity splash = splash();
			// -1 is PERMISSION_DENIED, so the settings screen for the package opens.
			splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, PERMISSIONS, new int[] {-1, -1});
			Intent settings = shadowOf(splash).getNextStartedActivity();
			assertEquals("package:com.torlero", settings.getDataString());
			if (allow) {
				grant();
			}
			// The result code is ignored; only the grant state decides whether the splash shows or
			// finishes.
			shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
			if (allow) {
				assertSplashShowsAndCloses(splash);
			}
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void video() {
		ad.显示视频广告("user", "别走");
		assertTrue(ran(1, "视频播放失败 [-1]"));
		init();
		ad.显示视频广告("user", "别走");
		// 16 s passes the video stub's 15 s play time.
		assertTrue(ran(16, "视频开始播放 []\n视频播放成功 []"));
		ad.显示视频广告("user", "别走");
		// Cancelling during play counts as an interruption and shows the tip as a toast.
		ShadowDialog.getLatestDialog().cancel();
		assertTrue(ran(1, "视频开始播放 []\n视频被中断 []"));
		assertEquals("别走", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offersWall() {
		assertFalse(ad.验证积分墙配置());
		init();
		assertTrue(ad.验证积分墙配置());
		ad.设置积分墙标题("墙");
		ad.设置积分墙标题栏背景色(0xff3366cc);
		for (Runnable show : new Runnable[] {ad::显示独立积分墙, ad::显示悬浮积分墙}) {
			show.run();
			TextView title = (TextView) ((ViewGroup) shown()).getChildAt(0);
			assertEquals("墙", title.getText().toString());
			assertEquals(0xff3366cc, ((ColorDrawable) title.getBackground()).getColor());
		}
	}

	@Test
	public void points() {
		init();
		assertTrue(ad.增加积分(10));
		assertFalse(ad.减少积分(11));
		assertFalse(ad.减少积分(0));
		assertTrue(ad.减少积分(4));
		assertEquals(6, ad.查询积分(), 0);
		// The two successful changes give two balance events, 10.0 then 6.0.
		assertTrue(ran(1, "积分数量改变 [10.0]\n积分数量改变 [6.0]"));
	}

	@Test
	public void earnedPoints() {
		System.setProperty("youmi.orders", "3,7");
		ad.设置积分到帐悬浮框提示(true);
		ad.设置积分到帐通知栏提示(true);
		init();
		// Orders 3 and 7 make a balance of 10. The stub calls earn listeners directly but posts
		// balance changes to the looper, so the earn events print first.
		assertTrue(ran(1, "赚得积分 [7.0]\n积分数量改变 [10.0]"));
		assertNotNull(ShadowToast.getLatestToast());
		assertEquals(1, shadowOf(main.get().getSystemService(NotificationManager.class)).size());
		// With the server callback set, the second launch's orders are not added, so the balance
		// stays 10 rather than 20.
		ad.置积分服务器回调("user");
		init();
		ran(1, "");
		assertEquals(10, ad.查询积分(), 0);
	}

	@Test
	public void onlineSettings() {
		System.setProperty("youmi.config.k", "v");
		assertEquals("v", ad.同步获取参数值("k", "d"));
		assertEquals("d", ad.同步获取参数值("x", "d"));
		ad.异步获取参数值("x", "d");
		ad.异步获取参数值("k", "e");
		// Both replies are posted with no delay, so they print in call order; a missing key fails
		// and reports the default.
		assertTrue(ran(1, "获取参数完毕 [false, x, d]\n获取参数完毕 [true, k, v]"));
	}

	@Test
	public void updateCheck() {
		ad.检查更新();
		// Without youmi.update.versionCode the stub reads 0, which is not above the app's version,
		// so the check reports no update with empty fields.
		assertTrue(ran(1, "检查更新完毕 [false, 0, , , ]"));
		for (String value : new String[] {"versionCode=2", "versionName=n", "tips=t", "url=u"}) {
			System.setProperty("youmi.update." + value.split("=")[0], value.split("=")[1]);
		}
		ad.检查更新();
		assertTrue(ran(1, "检查更新完毕 [true, 2, n, t, u]"));
	}

	@Test
	public void pauseClosesTheInterstitialAndCloseReleasesAll() {
		init();
		ad.显示插播广告();
		main.pause();
		assertTrue(ran(1, "插屏被关闭"));
		ad.显示独立积分墙();
		Dialog wall = ShadowDialog.getLatestDialog();
		// Stop and destroy dismiss the open wall and drop the points listener, so no balance event
		// follows.
		main.stop().destroy();
		assertFalse(wall.isShowing());
		ad.增加积分(1);
		assertFalse(ran(1, "积分数量改变"));
	}
}
