package org.cocos2dx.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.cocos2dx.constant.Const;
import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JSBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton vivo implementation of SdkManager. The instance is created eagerly and the constructor
 * is protected. Ad results reach the game as Const.RET_* codes through ValueCallback.
 */
public class VivoAd extends SdkManager {

	protected VivoAd() {
	}

	protected static final VivoAd instance = new VivoAd();

	public static VivoAd getInstance() {
		return instance;
	}


	/**
	 * Entries are HashMaps created in createNativeAd with the keys "ad", "view" and "adId".
	 * reportAdClick casts to HashMap and removes the entry it handles.
	 */
	private ArrayList<Object> nativeList = new ArrayList<Object>();

	private UnifiedVivoBannerAd mBannerAd = null;
	private UnifiedVivoRewardVideoAd mRewardVideoAd = null;
	private UnifiedVivoInterstitialAd mNormalInterAd = null;
	private UnifiedVivoInterstitialAd mInterVideoAd = null;
	private VivoNativeAd mNativeAd = null;
	private VivoSplashAd mSplashAd = null;
	private UnifiedVivoFloatIconAd mFloatIconAd = null;
	private UnifiedVivoNativeExpressAd mCustomAd = null;
	private VivoNativeExpressView mCustomAdView = null;

	private ArrayList<Object> customAdArray = null;

	public boolean can;
	public String bannerkaiguan;

	public String kaiguan8;

	/**
	 * Startup order is union SDK init, login, real-name check, then ad SDK init. mContext must be
	 * an Activity, since it is cast without a check.
	 */
	@Override
	public void initSdk(Context context) {
		super.initSdk(context);

		//应用初始化
		if(mContext != null) {
			VivoUnionSDK.initSdk(mContext, Const.APP_ID, false);
		}

		//登录
		login();

		//防沉迷验证
		verified();

		// ad init
		VivoAdManager.getInstance().init(
				((Activity)mContext).getApplication(),
				Const.APP_SECRET /*广告appKey*/, new VInitCallback() {
					@Override
					public void suceess() {
						Log.i("hs_game", "AdSDKInit suceess");
					}

					@Override
					public void failed(VivoAdError vivoAdError) {
						Log.e("hs_game", String.format("AdSDKInit failed, code = %d, message = %s",
								vivoAdError.getCode(), vivoAdError.getMsg()));
					}
				});

		//打开日志
		VOpenLog.setEnableLog(true);
	}

	/**
	 * Interstitial video and reward video are created here but not loaded. The custom interstitial
	 * preload loop starts, with its first tick 5 s later.
	 */
	@Override
	public void initAd(Context context) {
		super.initAd(context);

		// 插屏视频 可单独删除设置
		initInterVideo();
		// 视频
		initVideo();
		//信息流
		initFeedAd();
		//循环预加载自定义插屏
		loopLoadCustomAd();
	}


	/**
	 * showInter 的调用次数，用于轮换插屏广告位
	 */
	int interShowCount = 0;
	private final int customInterCount = 4;
	private boolean loadedCustoms = false;
	/**
	 * Preload cache from custom interstitial ID to a view ready to show, holding at most one view
	 * per ID. It is filled by loadOneCustomFunc and drained by showCustom.
	 */
	private Map<String, VivoNativeExpressView> customMaps = new HashMap<>();

	/**
	 * 循环预加载插屏广告，每5秒检查一次
	 */
	private void loopLoadCustomAd() {
		// Handler() binds to the calling thread's Looper and throws if that thread has none. The
		// first call comes from initAd. Every later call runs inside runOnUiThread, so the loop
		// then ticks on the main thread every 5000 ms, and nothing here stops it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// 在UI线程中执行Runnable的实体部分
				AppActivity.app.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// -----------------------------提前预加载广告位的广告开始-----------------------------
						String[] arrAdID = {
								Const.AD_CUSTOM_INTER_ID,
								Const.AD_CUSTOM_INTER_ID2,
								Const.AD_CUSTOM_INTER_ID3,
								Const.AD_CUSTOM_INTER_ID4,
						};
						// -----------------------------预加载ID 数组---------------------------
						for (String eleID:arrAdID){
							// The size check counts only views that finished loading, not requests
							// in flight, so a slow ID may be requested again on the next tick.
							// While any slot is empty, IDs already cached are requested again as
							// well, and a later onAdReady replaces the view stored for that ID.
							if (customMaps.size() < customInterCount){
								loadOneCustomFunc(eleID,
										mScreenSize.getWidth() * 8 / 10, //广告位宽度
										mInterContainer,
										new ValueCallback<Integer>() {
									@Override
									public void onReceiveValue(Integer value) {
										Log.i("hs_game", "showInter showCustom"+ value);
										// Preloaded ads call back only with RET_CLOSE. It is
										// forwarded to whichever onInterListener the latest
										// showInter set.
										if (value != Const.RET_ERROR){
											if (onInterListener != null)
												onInterListener.onReceiveValue(value);
										}
									}
								});
							}
						}
						// -----------------------------提前预加载广告位的广告结束-----------------------------
						Log.w("hs_game","显示当前customMapSiZe: "+customMaps.size());
						loopLoadCustomAd(); // 调用自身以实现循环
					}
				});
			}
		}, 5000); // 5秒延迟
	}


	@Override
	protected void initNormalBanner() {
		super.initNormalBanner();

		if(Const.AD_BANNER_ID.equals("") || mContext == null) {
			return;
		}

		AdParams.Builder builder = new AdParams.Builder(Const.AD_BANNER_ID);
		// The banner refreshes itself every 15 seconds.
		builder.setRefreshIntervalSeconds(15);
		AdParams adParams = builder.build();
		// A banner built before this one would keep refreshing, so it is destroyed first.
		if(mBannerAd != null) {
			mBannerAd.destroy();
		}
		mBannerAd = new UnifiedVivoBannerAd((Activity)mContext, adParams, new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdShow() {
				Log.i("hs_game", "normal banner onAdShow");

				if(onBannerListener != null) {
					onBannerListener.onReceiveValue(Const.RET_SHOW);
				}
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e("hs_game", String.format("normal banner onAdFailed code = %d, errMsg = %s" , vivoAdError.getCode() , vivoAdError.getMsg()));
				if(onBannerListener != null){
					onBannerListener.onReceiveValue(Const.RET_ERROR);
				}
			}

			@Override
			public void onAdReady(View bannerView) {
				Log.i("hs_game", "normal banner onAdReady");
				//添加view到广告容器中
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//先清除之前的View
						mBannerContainer.removeAllViews();

						if(bannerView != null) {
							mBannerContainer.addView(bannerView);
						}
					}
				});
			}

			@Override
			public void onAdClick() {
				Log.i("hs_game", "normal banner onAdClick");
			}

			@Override
			public void onAdClose() {
				Log.i("hs_game", "normal banner onAdClose");

				if(onBannerListener != null) {
					onBannerListener.onReceiveValue(Const.RET_CLOSE);
				}
			}
		});

		//请求广告
		mBannerAd.loadAd();
	}

	@Override
	public void showNormalBanner(ValueCallback<Integer> onListener) {
		Log.i("hs_game", "showNormalBanner");

		/**
		 * 每次调用 初始化新的banner
		 */
		onBannerListener = onListener;
		// Destroying first means the null check below always builds a new banner.
		// destroyNormalBanner also hides the container, which is shown again below.
		destroyNormalBanner();

		if(mBannerAd == null) {//没有初始化
			initNormalBanner();
		}

		if(mBannerAd == null) {//到了这步说明初始化失败
			if(onBannerListener != null) {
				onBannerListener.onReceiveValue(Const.RET_ERROR);
			}
			return;
		}

		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBannerContainer.setVisibility(View.VISIBLE);
			}
		});

		// bannerkaiguan must hold an integer string, since null or other text makes parseInt throw
		// NumberFormatException. A value of 0 requests a custom banner one twentieth of the screen
		// wide (1080 gives 54 px), 1 requests full width, and any other value shows no custom
		// banner.
		int bannerMode = Integer.parseInt(bannerkaiguan);

		if(bannerMode==0){
			showCustom(Const.AD_CUSTOM_BANNER_ID, mScreenSize.getWidth() / 20, mBannerContainer, new ValueCallback<Integer>() {
				@Override
				public void onReceiveValue(Integer integer) {

					// When the custom banner fails, fall back to a new normal banner and make the
					// container visible again, because destroyCustom inside showCustom left it
					// GONE.
					if(integer == Const.RET_ERROR) {
						//初始化banner
						initNormalBanner();
				((Activity)mContext).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if(mBannerContainer != null) {
									mBannerContainer.setVisibility(View.VISIBLE);
								}
							}
						});

					}else if(onListener != null){
						onListener.onReceiveValue(integer);
					}



				}
			});

		}else if(bannerMode==1){

			showCustom(Const.AD_CUSTOM_BANNER_ID, mScreenSize.getWidth(), mBannerContainer, new ValueCallback<Integer>() {
				@Override
				public void onReceiveValue(Integer integer) {

					if(integer == Const.RET_ERROR) {
						//初始化banner
						initNormalBanner();
				((Activity)mContext).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if(mBannerContainer != null) {
									mBannerContainer.setVisibility(View.VISIBLE);
								}
							}
						});
					}else if(onListener != null){
						onListener.onReceiveValue(integer);
					}



				}
			});

		}
	}

	/**
	 * 隐藏banner，根据各平台实现情况进行处理
	 */
	@Override
	public void hideNormalBanner() {
		super.hideNormalBanner();

		if(mBannerContainer != null){
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mBannerContainer.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * 销毁banner，
	 */
	@Override
	public void destroyNormalBanner() {
		super.destroyNormalBanner();

		if(mBannerAd != null) {
			mBannerAd.destroy();
		}
		// Nulling the field makes the next showNormalBanner build a new banner.
		mBannerAd = null;

		hideNormalBanner();
	}

	/**
	 * 初始化激励视频
	 */
	@Override
	protected void initVideo() {
		super.initVideo();
		if(Const.AD_VIDEO_ID.equals("") || mContext == null) {
			return;
		}

		destroyVideo();
		try	{
			AdParams adParams = new AdParams.Builder(Const.AD_VIDEO_ID).build();
			mRewardVideoAd = new UnifiedVivoRewardVideoAd((Activity)mContext, adParams, new UnifiedVivoRewardVideoAdListener() {
				@Override
				public void onAdReady() {
					Log.i("hs_game", "reward video onAdReady");
					// The ad is shown as soon as it loads, so loadAd in showVideo both fetches and
					// displays it.
					mRewardVideoAd.showAd((Activity) mContext);
				}

				@Override
				public void onAdFailed(VivoAdError vivoAdError) {
					//广告加载失败
					Log.e("hs_game", String.format("激励视频 onAdFailed，code = %d. message = %s", vivoAdError.getCode(), vivoAdError.getMsg()));
					if(onVideoRewardListener != null){
						onVideoRewardListener.onReceiveValue(Const.RET_ERROR);
					}
				}

				@Override
				public void onAdClick() {
					//广告被点击
					Log.i("hs_game", "reward video onAdClick");
				}

				@Override
				public void onAdShow() {
					Log.i("hs_game", "reward video onAdShow");
				}

				@Override
				public void onAdClose() {
					//广告关闭
					Log.i("hs_game", "reward video onAdClose");
					if(onVideoRewardListener != null) {
						onVideoRewardListener.onReceiveValue(Const.RET_CLOSE);
					}
				}

				@Override
				public void onRewardVerify() {
					//视频播放完成，可以给用户发放奖励
					Log.i("hs_game", "reward video onRewardVerify");
					// A rewarded view reports RET_SUCC here and RET_CLOSE from onAdClose as
					// separate calls. Only RET_SUCC marks the reward.
					if(onVideoRewardListener != null) {
						onVideoRewardListener.onReceiveValue(Const.RET_SUCC);
					}
				}
			});

			mRewardVideoAd.setMediaListener(new MediaListener() {
				@Override
				public void onVideoStart() {
					//开始播放
				}

				@Override
				public void onVideoPause() {
					//暂停播放
				}

				@Override
				public void onVideoPlay() {
					//继续播放
				}

				@Override
				public void onVideoError(VivoAdError vivoAdError) {
					//播放出错
				}

				@Override
				public void onVideoCompletion() {
					//播放完成
				}

				@Override
				public void onVideoCached() {
					//视频已缓存
				}
			});


		} catch (Exception e) {
			Log.e("hs_game", "激励视频异常："+e.getMessage());
		}
	}

	@Override
	public void showVideo(ValueCallback<Integer> onListener) {
		Log.i("hs_game", "showVideo");

		/**
		 * 每次调用时 初始化新的激励视频
		 */
		destroyVideo();

		if(mRewardVideoAd == null) {
			initVideo();
		}

		// The listener is set before loadAd so that every callback of this load reaches the
		// current caller.
		onVideoRewardListener = onListener;

		if(mRewardVideoAd != null) {
			mRewardVideoAd.loadAd();
		} else {
			if(onVideoRewardListener != null) {
				onVideoRewardListener.onReceiveValue(Const.RET_ERROR);
			}
		}
	}

	@Override
	public void destroyVideo() {
		super.destroyVideo();
		mRewardVideoAd = null;
	}

	@Override
	protected void initInter(final ValueCallback<Integer> onListener) {
		super.initInter(onListener);
		if(Const.AD_INTER_ID.equals("") || mContext == null) {
			return;
		}

		destroyInter();

		try{
			AdParams.Builder adBuilder = new AdParams.Builder(Const.AD_INTER_ID);
			AdParams adParams = adBuilder.build();
			mNormalInterAd = new UnifiedVivoInterstitialAd((Activity)mContext,adParams,new UnifiedVivoInterstitialAdListener() {
				@Override
				public void onAdReady() {
					// The ad is shown as soon as it loads, so the fallback in showInter needs no
					// further step.
					mNormalInterAd.showAd();
				}

				@Override
				public void onAdClose() {
					Log.i("hs_game", "NormalInter onAdClose");
					if(onListener != null) {
						onListener.onReceiveValue(Const.RET_CLOSE);
					}
				}

				@Override
				public void onAdFailed(VivoAdError vivoAdError) {
					Log.e("hs_game", String.format("NormalInter onAdFailed, code = %d, message = %s", vivoAdError.getCode(), vivoAdError.getMsg()));
					if(onListener != null) {
						onListener.onReceiveValue(Const.RET_ERROR);
					}
				}

				@Override
				public void onAdShow() {
					Log.i("hs_game", "NormalInter onAdShow");
					//销毁横幅
					destroyNormalBanner();
					if(onListener != null) {
						onListener.onReceiveValue(Const.RET_SHOW);
					}
				}

				@Override
				public void onAdClick() {
					Log.i("hs_game", "NormalInter onAdClick");
				}
			});

			//载入广告
			mNormalInterAd.loadAd();
		}  catch (Exception e) {
			Log.e("hs_game", "插屏初始化异常"+e.getMessage());
		}
	}

	@Override
	public void showInter(boolean can, ValueCallback<Integer> onListener) {

		Log.i("hs_game", "zhixing2");
		this.can = can;
		destroyInter();
		onInterListener = onListener;
		// When can is false nothing is shown and the caller gets RET_ERROR at once.
		if(can){
			//轮换自定义插屏广告位
			interShowCount ++;
			Log.i("hs_game", "showInter guanggao是"+interShowCount);
			String showCustomID = null;
			// The rotation depends on the call count. Counts 1 to 6 pick ID3, ID2, ID1, ID2, ID3,
			// ID1, and then the cycle repeats. A count divisible by 3 takes ID1 even when it is
			// also even, and AD_CUSTOM_INTER_ID4 is never picked here.
			if(interShowCount % 3 == 0){

				showCustomID = Const.AD_CUSTOM_INTER_ID;

			}else if(interShowCount % 2 == 0){

				showCustomID = Const.AD_CUSTOM_INTER_ID2;

			}else{
				showCustomID = Const.AD_CUSTOM_INTER_ID3;
			}

			Log.i("hs_game", "showInter showCustomID是"+showCustomID);

			showCustom(showCustomID, mScreenSize.getWidth() * 8 / 10, mInterContainer, new ValueCallback<Integer>() {
				@Override
				public void onReceiveValue(Integer integer) {

					Log.i("hs_game", "showInter showCustom"+ integer);

					// A custom interstitial miss or failure falls back to the normal interstitial
					// with the same listener, which loads and shows itself.
					if(integer == Const.RET_ERROR) {
						//插屏初始化
						initInter(onListener);

					}else{

						if(integer == Const.RET_SHOW){
							//隐藏banner
							JSBridge.hideNormalBanner();

						}

						if(onInterListener!=null){

							onInterListener.onReceiveValue(integer);

						}

					}

				}
			});


		}else{
			if(onInterListener != null){
				onInterListener.onReceiveValue(Const.RET_ERROR);
			}
		}


	}

	@Override
	public void destroyInter() {
		super.destroyInter();
		mNormalInterAd = null;
	}

	/**
	 * 初始化插屏视频
	 */
	@Override
	protected void initInterVideo() {
		super.initInterVideo();
		if(Const.AD_INTER_VIDEO_ID.equals("") || mContext == null) {
			return;
		}

		destroyInterVideo();
		try {
			AdParams.Builder adBuilder = new AdParams.Builder(Const.AD_INTER_VIDEO_ID);
			AdParams adParams = adBuilder.build();
			mInterVideoAd = new UnifiedVivoInterstitialAd((Activity)mContext,adParams,new UnifiedVivoInterstitialAdListener() {
				@Override
				public void onAdReady() {
					// 广告加载成功回调，showVideoAd()展示
					Log.i("hs_game", "initInterVideo onAdReady");
					mInterVideoAd.showVideoAd((Activity)mContext);
				}

				@Override
				public void onAdClose() {
					// 广告关闭回调
					if(onInterVideoListener != null) {
						onInterVideoListener.onReceiveValue(Const.RET_CLOSE);
					}
					// Clearing the listener and the ad after close or failure keeps a late
					// callback from reaching an earlier caller. The next showInterVideo builds a
					// new ad.
					onInterVideoListener = null;
					mInterVideoAd = null;

					//重新展示banner
					showNormalBanner(null);
				}

				@Override
				public void onAdFailed(VivoAdError vivoAdError) {
					// 广告加载失败回调，错误码可通过vivoAdError获取
					Log.e("hs_game", String.format("InterVideo onAdFailed, code = %d, message = %s", vivoAdError.getCode(), vivoAdError.getMsg()));

					if(onInterVideoListener != null) {
						onInterVideoListener.onReceiveValue(Const.RET_ERROR);
					}
					onInterVideoListener = null;
					mInterVideoAd = null;
				}

				@Override
				public void onAdShow() {
					// 广告开始播放回调
					Log.i("hs_game", "initInterVideo onAdShow");
					if(onInterVideoListener != null) {
						onInterVideoListener.onReceiveValue(Const.RET_SHOW);
					}
				}

				@Override
				public void onAdClick() {
					// 广告被点击回调
					Log.i("hs_game", "initInterVideo onAdClick");
				}
			});

			mInterVideoAd.setMediaListener(new MediaListener() {
				@Override
				public void onVideoStart() {
					//开始播放
				}

				@Override
				public void onVideoPause() {
					//暂停播放
				}

				@Override
				public void onVideoPlay() {
					//继续播放
				}

				@Override
				public void onVideoError(VivoAdError vivoAdError) {
					//播放出错
				}

				@Override
				public void onVideoCompletion() {
					//播放完成
				}

				@Override
				public void onVideoCached() {
					//视频已缓存
				}
			});
		} catch (Exception e) {
			Log.e("hs_game", "插屏视频初始化异常"+e.getMessage());
		}
	}

	/**
	 * 展示插屏视频，根据各平台实现情况进行处理
	 */
	@Override
	public void showInterVideo(boolean can, ValueCallback<Integer> onListener) {
		Log.i("hs_game", "showInterVideo");
		// Destroying first means initInterVideo below always builds a fresh ad for this call.
		destroyInterVideo();

		if(mInterVideoAd == null) {
			initInterVideo();
		}

		onInterVideoListener = onListener;

		if(mInterVideoAd != null && can) {
			mInterVideoAd.loadAd();
		} else {
			onInterVideoListener.onReceiveValue(Const.RET_ERROR);
		}
	}

	@Override
	public void destroyInterVideo() {
		super.destroyInterVideo();
		mInterVideoAd = null;
	}



	/**
	 * ad_type  0-banner 1-普通原生 2-插屏 3-原生图标
	 */
	@Override
	public void createNativeAd(final int ad_type, final ValueCallback<String> onNativeListener) {
		// ad_type 0 to 3 map to their native IDs, and any other value uses the inner ID. An empty
		// ID or a null context reports RET_ERROR without loading.
		String adId = "";
		switch (ad_type) {
			case 0:
				adId = Const.AD_NATIVE_BANNER_ID;
				break;

			case 1:
				adId = Const.AD_NATIVE_INNER_ID;
				break;

			case 2:
				adId = Const.AD_NATIVE_INTER_ID;
				break;

			case 3:
				adId = Const.AD_NATIVE_ICON_ID;
				break;

			default:
				adId = Const.AD_NATIVE_INNER_ID;
				break;
		}

		if(!adId.equals("") && mContext != null) {
			NativeAdParams adParams = new NativeAdParams.Builder(adId).build();
			mNativeAd = new VivoNativeAd((Activity)mContext, adParams, new NativeAdListener() {
				/**
				 * 成功请求到原生广告。
				 * @param nativeResponseList 原生广告对象集合
				 */
				@Override
				public void onADLoaded(List<NativeResponse> nativeResponseList) {
					Log.i("hs_game", "createNativeAd onADLoaded");

					if(nativeResponseList != null && nativeResponseList.size() > 0 && nativeResponseList.get(0) != null) {

						// The ad is bound to a hidden container inside mNativeContainer. The game
						// draws the ad from the JSON and later triggers the click through
						// reportAdClick using adId.
						VivoNativeAdContainer view = new VivoNativeAdContainer(mContext);
						mNativeContainer.addView(view);
						NativeResponse nativeAd = nativeResponseList.get(0);
						//针对信息流广告，通过NativeAdContainer绑定视图区域
						nativeAd.registerView(view, null, null);
						view.setVisibility(View.GONE);

						// A random UUID names the entry in nativeList, which is what the game
						// passes back to reportAdClick.
						String nativeAdId = UUID.randomUUID().toString();
						Map<String, Object> adMap = new HashMap<String, Object>();
						adMap.put("ad", mNativeAd);
						adMap.put("view", view);
						adMap.put("adId", nativeAdId);
						nativeList.add(adMap);

						JSONObject param = new JSONObject();
						try {
							param.put("adId", nativeAdId);
							param.put("creativeType", nativeAd.getAdType());
							param.put("logoUrl", nativeAd.getAdMarkUrl());
							param.put("type", ad_type);
							param.put("state", 1);

							JSONArray imgUrls = new JSONArray(nativeAd.getImgUrl());
							param.put("imgUrlList", imgUrls);
							param.put("icon", nativeAd.getIconUrl());
							// The same image URL array is sent as both imgUrlList and iconUrlList.
							param.put("iconUrlList", imgUrls);
							param.put("title", nativeAd.getTitle());
							param.put("desc", nativeAd.getDesc());

							if(onNativeListener != null) {
								onNativeListener.onReceiveValue(param.toString());
							}

						} catch (JSONException e) {
							Log.e("hs_game", "createNativeAd error: " + e.getMessage());
							if(onNativeListener != null) {
								onNativeListener.onReceiveValue(Const.RET_ERROR.toString());
							}
						}catch (Exception e){
							Log.e("hs_game", "createNativeAd Exception: " + e.getMessage());
						}
					} else {

						if(onNativeListener != null) {
							onNativeListener.onReceiveValue(Const.RET_ERROR.toString());
						}

					}
				}

				/**
				 * 请求广告加载失败回调。
				 * @param adError 请求广告失败的对象，包含了请求广告失败的错误码和错误信息
				 */
				@Override
				public void onNoAD(AdError adError) {
					Log.e("hs_game", String.format("createNativeAd onNoAD code = %d, errMsg = %s" , adError.getErrorCode() , adError.getErrorMsg()));
					if(onNativeListener != null) {
						onNativeListener.onReceiveValue(Const.RET_ERROR.toString());
					}
				}

				/**
				 * 广告点击回调。
				 * @param nativeResponse 原生广告对象
				 */
				@Override
				public void onClick(NativeResponse nativeResponse) {
					Log.i("hs_game", "createNativeAd onClick");
				}

				/**
				 * 广告展示回调。
				 * @param nativeResponse 原生广告对象
				 */
				@Override
				public void onAdShow(NativeResponse nativeResponse) {
					Log.i("hs_game", "createNativeAd onAdShow");
				}
			});

			mNativeAd.loadAd();
		} else {
			if(onNativeListener != null) {
				onNativeListener.onReceiveValue(Const.RET_ERROR.toString());
			}
		}
	}

	/**
	 * 上报广告点击行为
	 * @param nativeAdId 广告id
	 */
	@Override
	public void reportAdClick(String nativeAdId) {
		super.reportAdClick(nativeAdId);

		if(nativeAdId != null || mContext != null) {
			for(Object element : nativeList){
				HashMap<String, Object> map = (HashMap<String, Object>) element;

				if(map.get("adId").equals(nativeAdId)){
					View view = (View)map.get("view");
					if(view != null) {
						// callOnClick on the bound container lets the ad SDK register the click.
						// The view is then removed from mNativeContainer on the UI thread.
						view.callOnClick();

						((Activity)mContext).runOnUiThread(new Runnable() {
							@Override
							public void run() {

								view.setVisibility(View.VISIBLE);
								mNativeContainer.removeView(view);
							}
						});

					}
					nativeList.remove(map);
					map.clear();
					// The break right after removing from nativeList is required, because letting
					// the for-each continue after a removal throws
					// ConcurrentModificationException. Each adId therefore matches and is handled
					// at most once.
					break;
				}
			}
		}
	}

	@Override
	public void showSplashAd(final ValueCallback onListener) {
		Log.i("hs_game", "showSplashAd");
		try {
			if(Const.AD_SPLASH_ID.equals("") || mContext == null) {
				if(onListener != null) {
					// Every outcome, whether no splash ID, dismissal or no ad, calls back with
					// null. The value carries no result and only signals that startup can go on.
					onListener.onReceiveValue(null);
				}
				return;
			}

			SplashAdParams.Builder builder = new SplashAdParams.Builder(Const.AD_SPLASH_ID);
			// The splash fetch waits up to 5000 ms.
			builder.setFetchTimeout(5000);
			builder.setAppTitle(mAppName);
			builder.setAppDesc(mAppName);
			builder.setSplashOrientation(isLandScape ? 2 : 1);
			SplashAdParams splashParams = builder.build();

			mSplashAd = new VivoSplashAd((Activity)mContext, new SplashAdListener() {
				@Override
				public void onADDismissed() {
					Log.i("hs_game", "VivoSplashAd onADDismissed");

					if(onListener != null) {
						onListener.onReceiveValue(null);
					}
				}

				@Override
				public void onNoAD(AdError adError) {
					Log.i("hs_game", "VivoSplashAd onNoAD");
					if(onListener != null) {
						onListener.onReceiveValue(null);
					}
				}

				@Override
				public void onADPresent() {
					Log.i("hs_game", "VivoSplashAd onADPresent");
				}

				@Override
				public void onADClicked() {
					Log.i("hs_game", "VivoSplashAd onADClicked");
				}
			}, splashParams);

			mSplashAd.loadAd();
		} catch (Exception e) {
			Log.e("hs_game", "showSplashAd 异常: "+e.getMessage());
		}
	}

	@Override
	protected void initNativeIcon() {
		super.initNativeIcon();
		if(Const.AD_NATIVE_ICON_ID.equals("") || mContext == null) {
			return;
		}

		AdParams.Builder adBuilder = new AdParams.Builder(Const.AD_NATIVE_ICON_ID);
		AdParams adParams = adBuilder.build();
		mFloatIconAd = new UnifiedVivoFloatIconAd((Activity)mContext, adParams, new UnifiedVivoFloatIconAdListener() {
			@Override
			public void onAdShow() {
				Log.i("hs_game", "NativeIcon onAdShow");
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.e("hs_game", String.format("NativeIcon onAdFailed code = %d, errMsg = %s" , vivoAdError.getCode() , vivoAdError.getMsg()));
			}

			@Override
			public void onAdClose() {
				Log.i("hs_game", "NativeIcon onAdClose");
			}

			@Override
			public void onAdReady() {
				Log.i("hs_game", "NativeIcon onAdReady");
				if(mFloatIconAd != null && mContext != null){
					// Once loaded, the icon is placed at mNativeIconOffset.
					mFloatIconAd.showAd((Activity) mContext,mNativeIconOffset.x,mNativeIconOffset.y);
				}
			}

			@Override
			public void onAdClick() {
				Log.i("hs_game", "NativeIcon onAdClick");
			}
		});
	}

	@Override
	public void showNativeIcon(Point pos) {
		super.showNativeIcon(pos);
		if(mFloatIconAd == null) {
			initNativeIcon();
		}

		// Loading starts the cycle whose onAdReady places the icon.
		if(mFloatIconAd != null) {
			mFloatIconAd.loadAd();
		}
	}

	@Override
	public void hideNativeIcon() {
		super.hideNativeIcon();
		if(mFloatIconAd != null) {
			mFloatIconAd.destroy();
		}

		// Nulling the field makes the next showNativeIcon build a new icon ad.
		mFloatIconAd = null;
	}

	/**
	 * Shows a custom express ad adWidth pixels wide in container_layout. An empty ad_id or a null
	 * context reports RET_ERROR.
	 */
	private void showCustom(final String ad_id, int adWidth, final FrameLayout container_layout, final ValueCallback<Integer> onListener) {
		if(ad_id.equals("") || mContext == null) {
			if(onListener != null) {
				onListener.onReceiveValue(Const.RET_ERROR);
			}
			return;
		}

		// destroyCustom posts its work to the UI thread, and the cached-view branch below posts
		// too. The UI thread runs them in that order, so the container is cleared and hidden
		// before the new view is added and shown. Moving this call after the show would hide the
		// ad just placed.
		destroyCustom(container_layout); //每次广告 先关闭旧广告

		//判断当前是否需要加载自定义
		if(!ad_id.equals(Const.AD_CUSTOM_INTER_ID)
				&& !ad_id.equals(Const.AD_CUSTOM_INTER_ID2)
				&& !ad_id.equals(Const.AD_CUSTOM_INTER_ID3)
				&& !ad_id.equals(Const.AD_CUSTOM_INTER_ID4)) {
			// 不需要显示预加载缓存，正常加载显示
			loadCustomInterAd(ad_id, adWidth, container_layout, onListener);

		}else {
			// The four custom interstitial IDs are served only from the preload cache. A hit is
			// shown and removed from customMaps so the preload loop refills that slot. A miss
			// reports RET_ERROR at once and does not start a load.
			final VivoNativeExpressView customIns = customMaps.get(ad_id);
			if (customIns != null){
				Log.e("hs_game", "showCustom: 插屏实例已在map中，直接获取");
				((Activity)mContext).runOnUiThread(new Runnable() {

					@Override
					public void run() {

						/**
						 * 展示自定义之前初始化界面
						 */
						if(ad_id==Const.AD_CUSTOM_INTER_ID
								||ad_id==Const.AD_CUSTOM_INTER_ID2
								||ad_id==Const.AD_CUSTOM_INTER_ID3
								||ad_id==Const.AD_CUSTOM_INTER_ID4) {
							mInterContainerParent.setVisibility(View.VISIBLE);
						}
						Log.i("hs_game", "customIns: "+customIns);
						Log.i("hs_game", "container1: "+container_layout);

						//设置自定义广告参数
						container_layout.setVisibility(View.VISIBLE);
						container_layout.removeAllViews();
						// Kept in mCustomAdView so that destroyCustom destroys it on close or next show.
						mCustomAdView = customIns;
						container_layout.addView(customIns); // 填充自定义广告至容器布局
						// 移除当前广告位的广告
						customMaps.remove(ad_id);

						//显示 回调
						if(onListener != null){
							onListener.onReceiveValue(Const.RET_SHOW);
						}
					}
				});
			}else{
				Log.e("hs_game", "showCustom: 插屏实例不在map中，开始加载" );
				if(onListener != null){
					onListener.onReceiveValue(Const.RET_ERROR);
				}
			}
		}
	}

	/**
	 * 加载自定义原生模板广告
	 * @param ad_id 广告id
	 * @param adWidth 广告请求宽/高度
	 * @param container_layout 播放自定义广告的layout
	 * @param onListener 回调
	 */
	private void loadCustomInterAd(final String ad_id, int adWidth, final FrameLayout container_layout, final ValueCallback<Integer> onListener) {
		AdParams.Builder builder = new AdParams.Builder(ad_id);
		builder.setVideoPolicy(1);
		builder.setNativeExpressWidth(adWidth);//px

		AdParams adParams = builder.build();
		mCustomAd = new UnifiedVivoNativeExpressAd((Activity)mContext, adParams, new UnifiedVivoNativeExpressAdListener() {
			@Override
			public void onAdReady(VivoNativeExpressView nativeExpressView) {
				if(nativeExpressView != null) {
					mCustomAdView = nativeExpressView;
					//设置视频播放的监听接口
					mCustomAdView.setMediaListener(new MediaListener() {
						@Override
						public void onVideoStart() {
							Log.i("hs_game", "initCustom onVideoStart");
						}

						@Override
						public void onVideoPause() {
							Log.i("hs_game", "initCustom onVideoPause");
						}

						@Override
						public void onVideoPlay() {
							Log.i("hs_game", "initCustom onVideoPlay");
						}

						@Override
						public void onVideoError(VivoAdError vivoAdError) {
							//视频播放失败
							Log.e("hs_game", String.format("initCustom onVideoError errCode = %d, errMsg = %s" , vivoAdError.getCode() , vivoAdError.getMsg()));
						}

						@Override
						public void onVideoCompletion() {
							Log.i("hs_game", "initCustom onVideoCompletion");
						}

						@Override
						public void onVideoCached() {
							Log.i("hs_game", "initCustom onVideoCached");
						}
					});

					((Activity)mContext).runOnUiThread(new Runnable() {

						@Override
						public void run() {

							/**
							 * 展示自定义之前初始化界面
							 */
							if(ad_id==Const.AD_CUSTOM_INTER_ID
									||ad_id==Const.AD_CUSTOM_INTER_ID2
									||ad_id==Const.AD_CUSTOM_INTER_ID3
									||ad_id==Const.AD_CUSTOM_INTER_ID4) {
								mInterContainerParent.setVisibility(View.VISIBLE);
							}

							Log.i("hs_game", "mCustomAdView2: "+mCustomAdView);
							Log.i("hs_game", "container2: "+container_layout);

							//设置自定义广告参数
							container_layout.setVisibility(View.VISIBLE);
							container_layout.removeAllViews();
							// The view stays in mCustomAdView so that destroyCustom can destroy it
							// later.
							container_layout.addView(mCustomAdView); // 填充自定义广告至容器布局
						}
					});
				} else {
					if(onListener != null) {
						onListener.onReceiveValue(Const.RET_ERROR);
					}
				}
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				//广告加载失败
				Log.e("hs_game", String.format("initCustom onAdFailed errCode = %d, errMsg = %s" , vivoAdError.getCode() , vivoAdError.getMsg()));
				if(onListener != null) {
					onListener.onReceiveValue(Const.RET_ERROR);
				}
			}

			@Override
			public void onAdClick(VivoNativeExpressView nativeExpressView) {
				//广告被点击
				Log.i("hs_game", "initCustom onAdClick");
			}

			@Override
			public void onAdShow(VivoNativeExpressView nativeExpressView) {
				//广告曝光
				Log.i("hs_game", "initCustom onAdShow");
				// RET_SHOW is sent only on exposure, not when the view is added to the container.
				if(onListener != null) {
					onListener.onReceiveValue(Const.RET_SHOW);
				}
			}

			@Override
			public void onAdClose(VivoNativeExpressView nativeExpressView) {
				//广告关闭
				Log.i("hs_game", "initCustom onAdClose");

				// Closing clears the container and destroys the ad before the caller is told
				// RET_CLOSE.
				if(container_layout != null) {
					container_layout.removeAllViews();
				}

				destroyCustom(container_layout);

				if(onListener != null) {
					onListener.onReceiveValue(Const.RET_CLOSE);
				}
			}
		});

		//加载广告
		mCustomAd.loadAd();
	}

	private void loadedCustomsFunc(int adWidth, FrameLayout container_layout, ValueCallback<Integer> onListener) {

		String[] arrAdID = {
				Const.AD_CUSTOM_INTER_ID,
				Const.AD_CUSTOM_INTER_ID2,
				Const.AD_CUSTOM_INTER_ID3,
				Const.AD_CUSTOM_INTER_ID4,
		};

		for (String ele:arrAdID) {
			loadOneCustomFunc(ele, adWidth, container_layout, onListener);
		}
	}

	private void loadOneCustomFunc(String ad_id, int adWidth, FrameLayout container_layout, ValueCallback<Integer> onListener) {
		AdParams.Builder builder = new AdParams.Builder(ad_id);
		builder.setVideoPolicy(1);
		builder.setNativeExpressWidth(adWidth);//px

		AdParams adParams = builder.build();
		// mCustomAd is overwritten by every preload request, so it refers to the most recent
		// request of either kind. destroyCustom clears it.
		mCustomAd = new UnifiedVivoNativeExpressAd((Activity)mContext, adParams, new UnifiedVivoNativeExpressAdListener() {
			@Override
			public void onAdReady(VivoNativeExpressView nativeExpressView) {
				//将广告储存至map中，作为预加载缓存
				if(nativeExpressView != null) {
					// A view cached before for this ID is replaced, so it is destroyed.
					VivoNativeExpressView replaced = customMaps.put(ad_id, nativeExpressView);
					if(replaced != null) {
						replaced.destroy();
					}
				}
			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) { }

			@Override
			public void onAdClick(VivoNativeExpressView nativeExpressView) { }

			@Override
			public void onAdShow(VivoNativeExpressView nativeExpressView) { }

			@Override
			public void onAdClose(VivoNativeExpressView nativeExpressView) {
				if(container_layout != null) {
					container_layout.removeAllViews();
				}

				destroyCustom(container_layout);

				if(onListener != null) {
					onListener.onReceiveValue(Const.RET_CLOSE);
				}
			}
		});

		mCustomAd.loadAd();
	}

	private void destroyCustom(final FrameLayout container_layout) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Destroy current native ad if necessary
				if(mCustomAdView != null) {
					mCustomAdView.destroy();
				}
				mCustomAdView = null;
				mCustomAd = null;

				if(container_layout != null) {
					container_layout.removeAllViews();
					container_layout.setVisibility(View.GONE);
				}

				// mInterContainerParent is hidden on every call, including calls made for the
				// banner container.
				if(mInterContainerParent != null) {
					mInterContainerParent.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	protected void login() {
		super.login();

		try	{
			if(mContext != null) {
				VivoUnionSDK.registerAccountCallback((Activity)mContext, new VivoAccountCallback() {
					@Override
					public void onVivoAccountLogin(String username, String openId, String openAuthToken) {
						//username: vivo帐号用户名，openId: 游戏内唯一标识, openAuthToken: 用于使用openid登录
						Log.i("hs_game", String.format("username = %s, openid = %s", username, openId));
					}

					@Override
					public void onVivoAccountLogout(int reason) {
						// account logout
						Log.i("hs_game", "登录退出");

						//重新登录
						login();

						//验证
						verified();
					}

					// Cancelling login starts login again, so the prompt returns until the player
					// logs in. Each login call registers a new account callback before opening the
					// login.
					@Override
					public void onVivoAccountLoginCancel() {
						// account login cancel
						Log.i("hs_game", "登录取消");

						//重新登录
						login();

						//验证
						verified();
					}
				});

				VivoUnionSDK.login((Activity)mContext);
			}
		} catch (Exception e) {
			Log.e("hs_game", "登入异常："+e.getMessage());
		}
	}

	/**
	 * 防沉迷
	 */
	@Override
	protected void verified() {
		super.verified();

		try {
			if(mContext != null) {
				VivoUnionSDK.getRealNameInfo((Activity)mContext, new VivoRealNameInfoCallback() {
					@Override
					public void onGetRealNameInfoSucc(final boolean isRealName, int age) {
					}

					// If real-name info cannot be fetched, the game is closed.
					@Override
					public void onGetRealNameInfoFailed() {
						//获取实名信息失败，关闭游戏
						closeGame();
					}
				});
			}
		} catch (Exception e) {
			Log.e("hs_game", "实名认证异常："+e.getMessage());
		}
	}


	/**
	 * 退出游戏
	 */
	@Override
	public void logout() {
		super.logout();
		try	{
			if(mContext != null) {
				VivoUnionSDK.exit((Activity)mContext, new VivoExitCallback() {
					// Only a confirmed exit closes the game, and cancelling does nothing.
					@Override
					public void onExitConfirm() {
						//退出游戏
						closeGame();
					}

					@Override
					public void onExitCancel() {
						//取消退出游戏
					}
				});
			}
		} catch (Exception e) {
			Log.e("hs_game", "退出异常："+e.getMessage());
		}
	}

	/**
	 * 更多游戏
	 */
	@Override
	public void moreGame() {
		super.moreGame();

		if(mContext != null) {
			VivoUnionSDK.jumpGameCenter((Activity)mContext);
		}
	}
}
