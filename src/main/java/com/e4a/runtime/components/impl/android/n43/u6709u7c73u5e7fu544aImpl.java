/*
 * Connects the Youmi ad SDK to an E4A visual component. 初始化广告 sets up the SDK, attaches a banner
 * to the component's FrameLayout, configures interstitial spots and the offers wall, and registers
 * for points notifications and for the activity's pause and destroy callbacks. Banner and
 * interstitial SDK callbacks post numbered messages to the handler, which turns each number into a
 * component event. Video, points, update and online-config callbacks dispatch their events
 * directly. createView must run before a banner can be attached, and the pause and destroy hooks
 * take effect only after initialization.
 */
package com.e4a.runtime.components.impl.android.n43;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import net.youmi.android.AdManager;
import net.youmi.android.normal.banner.BannerManager;
import net.youmi.android.normal.banner.BannerViewListener;
import net.youmi.android.normal.spot.SpotListener;
import net.youmi.android.normal.spot.SpotManager;
import net.youmi.android.normal.video.VideoAdListener;
import net.youmi.android.normal.video.VideoAdManager;
import net.youmi.android.normal.video.VideoAdSettings;
import net.youmi.android.offers.EarnPointsOrderList;
import net.youmi.android.offers.OffersBrowserConfig;
import net.youmi.android.offers.OffersManager;
import net.youmi.android.offers.PointsChangeNotify;
import net.youmi.android.offers.PointsEarnNotify;
import net.youmi.android.offers.PointsManager;
import net.youmi.android.onlineconfig.OnlineConfigCallBack;
import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.a;

/**
 * 组件——有米广告Impl
 */
public class  u6709u7c73u5e7fu544aImpl extends ViewComponent implements u6709u7c73u5e7fu544a,mainActivity.OnPauseListener, mainActivity.OnDestroyListener ,PointsChangeNotify ,PointsEarnNotify{

	/**
	 * Container for the banner view. Only createView assigns it, so calling 初始化广告 with banner true
	 * depends on the view having been created first.
	 */
	private FrameLayout layout;
	/**
	 * Captured when the component is constructed and refreshed in createView. Several methods
	 * instead fetch mainActivity.getContext() on each call.
	 */
	private Context context = mainActivity.getContext();
	/**
	 * The default of the latest async lookup; each failure reports its own call's default.
	 */
	private static String defaultValue;
	/**
	 * Bound to the looper of the thread that constructs the component. Codes 1 to 7 come from the
	 * spot and banner listeners, and each is relayed as an event on that thread rather than on
	 * whichever thread the SDK calls back on.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			  switch (msg.what) {
	          // Codes 1 and 2 both raise 插屏被展示 and differ only in the success flag. Codes 5 and 6
	          // do the same for 横幅加载完毕.
	          case 1:
            	插屏被展示(true);      
                break;
                
              case 2:              	
	        	插屏被展示(false);       
	            break;
	            
              case 3:                 
	        	插屏被关闭();       
	            break;
	            
              case 4:                 
	        	插屏被单击();        
	            break;    
	            
              case 5:              	
  	        	横幅加载完毕(true);    
  	            break;    
  	            
              case 6:              	
  	        	横幅加载完毕(false);    
  	            break;    
   
              case 7:              	
  	        	横幅被切换();
  	            break;
			   }
		}
	};
	
	private String getDefaultValue() {
		return defaultValue;
	}
	
	/**
	 * The field is static, so it holds the default from the most recent call across all instances
	 * of this component.
	 */
	private void setDefaultValue(String value) {
		defaultValue = value;
	}
	
	public u6709u7c73u5e7fu544aImpl(ComponentContainer container) {
		super(container);
	    PermissionHelper permissionHelper = new PermissionHelper((Activity)context);
        permissionHelper.setOnApplyPermissionListener(new PermissionHelper.OnApplyPermissionListener(){
	    @Override
	    public void onAfterApplyAllPermission() {//用户已授权
		
	    }     
	  });
	  // Runtime permissions start at API 23, so the request runs only above 22 and only while some
	  // requested permission is still missing. The grant listener above takes no action.
	  if (Build.VERSION.SDK_INT > 22 && !permissionHelper.isAllRequestedPermissionGranted()) {
          permissionHelper.applyPermissions();
      }
	}	

	@Override
	public void onDestroy() {
		// Removes the two points registrations that 初始化广告 made, before releasing spot and offers
		// resources.
		PointsManager.getInstance(context).unRegisterNotify(this);
		PointsManager.getInstance(context).unRegisterPointsEarnNotify(this);
		SpotManager.getInstance(context).onDestroy();
		OffersManager.getInstance(context).onAppExit();
	}

	@Override
	public void onPause() {
		SpotManager.getInstance(context).onStop();// 退出activity时调用onStop，停止插屏广告
	}
	
	@Override
	public void onPointBalanceChange(float pointBalance) {
		积分数量改变(pointBalance);	
	}
	
	/**
	 * Only the last order in the list is reported, so earlier orders in the same batch raise no
	 * 赚得积分 event.
	 */
	@Override
	public void onPointEarn(Context context, EarnPointsOrderList list) {
		// 取最后一条订单的积分
		赚得积分(list.get(list.size() - 1).getPoints());
	}
	
	@Override
	protected View createView() {
		// 新建横幅框架
		context = mainActivity.getContext();
		// Returns a new, empty frame each time. The banner is added to it later by 初始化广告.
		layout = new FrameLayout(context);
		return layout;
	}

	@Override
	public void 关闭插播广告() {
        SpotManager.getInstance(context).hideSpot();   		 
	}

	@Override
	public boolean 减少积分(float num) {
		// Passes the SDK's own success flag straight back to the caller.
		return PointsManager.getInstance(context).spendPoints(num);
	}

	@Override
	public void 初始化广告(String appId, String appSecret, boolean bonuns, boolean banner, boolean kai) {
		AdManager.getInstance(context).init(appId, appSecret, false, false);

		// 有米广告，banner广告条
		if (banner) {
		// The banner fills the whole frame. Its three callbacks map to handler codes 6 (request
		// failed), 5 (loaded) and 7 (switched).
		FrameLayout.LayoutParams framelayoutparms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		View bannerView = 	BannerManager.getInstance(context).getBannerView(new BannerViewListener() {
			@Override
			public void onRequestFailed() {
				Message msg = new Message();
				msg.what = 6;
				handler.sendMessage(msg);
			}
			@Override
			public void onRequestSuccess() {
				Message msg = new Message();
				msg.what = 5;
				handler.sendMessage(msg);
			}

			@Override
			public void onSwitchBanner() {
				Message msg = new Message();
				msg.what = 7;
				handler.sendMessage(msg);
			}
		});		
		 layout.addView(bannerView, framelayoutparms);
		}	

		// This is the same image type that 置插播广告方向(1) sets, so spots keep this setting until that
		// method is called with another value.
		SpotManager.getInstance(context).setImageType(2);
		
        SpotManager.getInstance(context).setAnimationType(3);
        
		OffersManager.getInstance(context).onAppLaunch();

		// 注册积分余额变动通知
		PointsManager.getInstance(context).registerNotify(this);
		// 注册积分赚取通知
		PointsManager.getInstance(context).registerPointsEarnNotify(this);

		// These hooks are added only after SDK setup, so onPause and onDestroy reach the SDK only
		// for a component that has gone through initialization.
		mainActivity.getContext().addOnPauseListener(this);
		mainActivity.getContext().addOnDestroyListener(this);
	}

	@Override
	public String 同步获取参数值(String paramname, String defaultValue) {
		// A blocking lookup. The SDK's answer is returned as is, and defaultValue is handed to the
		// SDK as the fallback.
		return AdManager.getInstance(mainActivity.getContext()).syncGetOnlineConfig(paramname, defaultValue);
	}

	@Override
	public boolean 增加积分(float num) {
		return PointsManager.getInstance(context).awardPoints(num);
	}

	@Override
	public void 异步获取参数值(String paramname, String defaultValue) {
		// The failure callback reports this call's default, since the SDK returns only the key.
		setDefaultValue(defaultValue);
		// Inside this callback, defaultValue refers to the captured method parameter, which
		// shadows the static field.
		AdManager.getInstance(mainActivity.getContext()).asyncGetOnlineConfig(paramname, new OnlineConfigCallBack() {		
			@Override
			public void onGetOnlineConfigSuccessful(String key, String value) {
				获取参数完毕(true, key, value);				
			}
			
			@Override
			public void onGetOnlineConfigFailed(String key) {
				获取参数完毕(false, key, defaultValue);				
			}
		});	
	}

	@Override
	public void 插屏被关闭() {
		EventDispatcher.dispatchEvent(this, "插屏被关闭");
	}

	@Override
	public void 插屏被单击() {
		EventDispatcher.dispatchEvent(this, "插屏被单击");
	}

	@Override
	public void 插屏被展示(boolean 是否成功) {
		EventDispatcher.dispatchEvent(this, "插屏被展示", 是否成功);
	}

	@Override
	public void 显示开屏广告() {		
		// Launches SplashActivity from the main activity, using the stored context to build the
		// intent.
		mainActivity.getContext().startActivity(new Intent(context, SplashActivity.class));				
	}

	@Override
	public void 显示悬浮积分墙() {	
		OffersManager.getInstance(mainActivity.getContext()).showOffersWallDialog(mainActivity.getContext());
	}

	@Override
	public void 显示插播广告() {
		// 显示插屏
		SpotManager.getInstance(context).showSpot(context, new SpotListener() {

			@Override
			public void onShowSuccess() {
				// Spot callbacks post codes 1 (shown), 2 (show failed, error code dropped), 3
				// (closed) and 4 (clicked, page flag dropped).
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}

			@Override
			public void onShowFailed(int errorCode) {
				Message msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
			}

			@Override
			public void onSpotClosed() {
				Message msg = new Message();
				msg.what = 3;
				handler.sendMessage(msg);
			}

			@Override
			public void onSpotClicked(boolean isWebPage) {
				Message msg = new Message();
				msg.what = 4;
				handler.sendMessage(msg);
			}
		});
	}

	@Override
	public void 显示独立积分墙() {
        // 弹出Offer Wall页面
		OffersManager.getInstance(context).showOffersWall();		
	}

	@Override
	public void 显示视频广告(String userid, String tips) {	
		// 设置插播视频类型
		final VideoAdSettings videoAdSettings = new VideoAdSettings();
        //设置用户UserID
		VideoAdManager.getInstance(context).setUserId(userid);
        // 设置视频播放提示的文字
		videoAdSettings.setInterruptTips(tips);
        //进行预加载广告
		VideoAdManager.getInstance(context).requestVideoAd(context);
        //显示插播视频，并注入监听器
		VideoAdManager.getInstance(context).showVideoAd(context, videoAdSettings, new VideoAdListener() {
			// Video listener events are dispatched directly on the callback thread, not through
			// the handler that banner and spot callbacks use.
			@Override
			public void onPlayStarted() {
				视频开始播放();
			}

			@Override
			public void onPlayFailed(int errorCode) {
				视频播放失败(errorCode);
			}

			@Override
			public void onPlayCompleted() {
				视频播放成功();
			}

			@Override
			public void onPlayInterrupted() {
				视频被中断();
			}
		});
	}
	
	@Override
	public float 查询积分() {
		// Returns the balance as the SDK reports it at the time of the call.
		return PointsManager.getInstance(context).queryPoints();
	}


	@Override
	public void 检查更新() {		
		// 检查应用是否有新版本
		AdManager.getInstance(context).asyncCheckAppUpdate(new a() {

			@Override
			public void a(AppUpdateInfo info) {
				// A null info reports failure with placeholder values, so no update info yields
				// (false, 0, "", "", "").
				if (info == null) {
					检查更新完毕(false, 0, "", "", "");
				} else {
					检查更新完毕(true, info.getVersionCode(), info.getVersionName(), info.getUpdateTips(), info.getUrl());
				}
			}
		});
	}

	// 检查更新完成
	@Override
	public void 检查更新完毕(boolean 是否成功, int 当前版本号, String 当前版本名称, String 更新说明, String 更新地址) {
		EventDispatcher.dispatchEvent(this, "检查更新完毕", 是否成功, 当前版本号, 当前版本名称, 更新说明, 更新地址);
	}

	@Override
	public void 横幅加载完毕(boolean result) {
		EventDispatcher.dispatchEvent(this, "横幅加载完毕", result);
	}

	@Override
	public void 横幅被切换() {
		EventDispatcher.dispatchEvent(this, "横幅被切换");

	}
	
	@Override
	public void 积分数量改变(float point) {
		EventDispatcher.dispatchEvent(this, "积分数量改变", point);		
	}

	@Override
	public void 置插播广告方向(int val) {
		// A value of 1 selects image type 2. Any other value, for example 0 or 2, selects type 1.
		if(val == 1)
		SpotManager.getInstance(context).setImageType(2);
		else 
		SpotManager.getInstance(context).setImageType(1);		
	}

	@Override
	public void 置积分服务器回调(String val) {//用于设置使用积分服务器回调。
		//开启积分墙服务器回调
		OffersManager.getInstance(context).setCustomUserId(val);
		// The custom user id is set first, then server callback is switched on for the offers
		// wall.
		OffersManager.getInstance(context).setUsingServerCallBack(true);		
	}

	@Override
	public void 获取参数完毕(boolean result, String paramname, String paramvalue) {
		EventDispatcher.dispatchEvent(this, "获取参数完毕", result, paramname, paramvalue);
	}

	@Override
	public void 视频开始播放() {
		EventDispatcher.dispatchEvent(this, "视频开始播放");	
	}

	@Override
	public void 视频播放失败(int errorCode) {
		EventDispatcher.dispatchEvent(this, "视频播放失败", errorCode);	
		
	}

	@Override
	public void 视频播放成功() {
		EventDispatcher.dispatchEvent(this, "视频播放成功");	
		
	}

	@Override
	public void 视频被中断() {
		EventDispatcher.dispatchEvent(this, "视频被中断");	
		
	}

	@Override
	public void 设置积分到帐悬浮框提示(boolean 开关) {
				
		// Uses the current main-activity context rather than the stored field.
		PointsManager.getInstance(mainActivity.getContext()).setEnableEarnPointsToastTips(开关);
	}

	@Override
	public void 设置积分到帐通知栏提示(boolean 开关) {
		PointsManager.getInstance(mainActivity.getContext()).setEnableEarnPointsNotification(开关);       
	}

	@Override
	public void 设置积分墙标题栏背景色(int val) {
		OffersBrowserConfig.getInstance(context).setBrowserTitleBackgroundColor(val);		
	}

	@Override
	public void 设置积分墙标题(String val) {
		OffersBrowserConfig.getInstance(context).setBrowserTitleText(val);		
	}

	@Override
	public void 赚得积分(float point) {
		EventDispatcher.dispatchEvent(this, "赚得积分", point);			
	}

	@Override
	public boolean 验证积分墙配置() {
		// Returns the SDK's configuration check result unchanged.
		return OffersManager.getInstance(mainActivity.getContext()).checkOffersAdConfig();
	}
	
	
	
	
}
