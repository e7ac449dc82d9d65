/*
 * Declares the component's script-facing calls, then its events from 插屏被展示 on. It also carries the
 * UsesPermissions list that PermissionHelper and the Example harness read and split on commas.
 */
package com.e4a.runtime.components.impl.android.n43;

import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;

/**
 * 组件——有米广告
 * The permissions listed here are the ones the ad SDK needs at run time; PermissionHelper asks for them.
 */
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.READ_PHONE_STATE,android.permission.WRITE_EXTERNAL_STORAGE")
public interface u6709u7c73u5e7fu544a {
	void 初始化广告(String appId, String appSecret, boolean bonuns, boolean banner, boolean kai);
	void 显示插播广告();
	void 关闭插播广告();
	/**
	 * ComponentTest expects 0 to give an interstitial taller than it is wide, and 1 one wider than
	 * it is tall.
	 */
	void 置插播广告方向(int val);
	void 显示开屏广告();
	void 显示视频广告(String userid, String tips);
	void 显示独立积分墙();
	void 显示悬浮积分墙();
	void 设置积分墙标题(String val);
	void 设置积分墙标题栏背景色(int val);
	boolean 验证积分墙配置();
	boolean 增加积分(float num);
	/**
	 * ComponentTest expects false for zero or for an amount above the balance: from a balance of
	 * 10, 减少积分(11) and 减少积分(0) fail, and 减少积分(4) leaves 6.
	 */
	boolean 减少积分(float num);
	float 查询积分();
	void 设置积分到帐悬浮框提示(boolean 开关);
	void 设置积分到帐通知栏提示(boolean 开关);
	void 置积分服务器回调(String val);
	String 同步获取参数值(String paramname, String defaultValue);
	void 异步获取参数值(String paramname, String defaultValue);
	void 检查更新();

	void 插屏被展示(boolean 是否成功);
	void 插屏被单击();
	void 插屏被关闭();
	void 横幅加载完毕(boolean result);
	void 横幅被切换();
	void 视频开始播放();
	void 视频播放失败(int errorCode);
	void 视频播放成功();
	void 视频被中断();
	void 积分数量改变(float point);
	void 赚得积分(float point);
	void 获取参数完毕(boolean result, String paramname, String paramvalue);
	void 检查更新完毕(boolean 是否成功, int 当前版本号, String 当前版本名称, String 更新说明, String 更新地址);
}
