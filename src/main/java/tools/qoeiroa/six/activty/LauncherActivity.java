/*
 * Splash screen that decides from server config whether ads run, then shows a splash ad or goes
 * straight to MainActivity. initView picks one of two config requests; each stores the reply in
 * static AdConfig and AdActivity settings, retries on error, then calls startDelayedLaunch. That
 * method waits 500 ms and calls initAdSdkAndShowSplash. When ads are not closed, it starts
 * analytics and the ad SDK and loads the splash ad. The error, timeout, skip and time-over
 * callbacks all end in jumpToMain, which starts MainActivity and finishes this screen without a
 * transition.
 */
package tools.qoeiroa.six.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tools.qoeiroa.six.MainActivity;
import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.ad.AdConfig;
import tools.qoeiroa.six.ad.AdManager;
import tools.qoeiroa.six.ad.AdScreenUtils;
import tools.qoeiroa.six.base.BaseActivity;
import tools.qoeiroa.six.entity.AdConfigModel;
import tools.qoeiroa.six.entity.ApiConfig;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Shared by both config requests: errors at counts 1 and 2 each retry, and the third error
     * launches anyway, so at most three requests are made.
     */
    private int retryCount = 1;
    /**
     * When true, the splash ad's accepted height is cut to four fifths of the screen.
     */
    private boolean smallAdMode = false; // 广告比例更改

    private TTAdNative adNative;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;


    private void jumpToMain(){
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }


    private void loadAdConfig() {
        //app启动，获取后台是否要隐藏广告
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {

                if (model.getCode() == AdConfigModel.SUCCESSCODE){
                    Map<String,String> data = model.getObj();
                    if (data != null){
                        String s = data.get("status");
                        // Ads are closed outright when status is "0" and the data entry named by
                        // this build's channel string equals "1.3".
                        if ("0".equals(s) && "1.3".equalsIgnoreCase(data.get(getString(R.string.channel)))){
                            AdConfig.adClosed = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // If closeAd is -1, the channel entry alone decides. Otherwise, for
                            // the two named channels, closeAd == 1 decides, and for any other
                            // channel the channel entry decides again.
                            AdConfig.adClosed = model.getCloseAd() == -1 ? "1.3".equalsIgnoreCase(data.get(getString(R.string.channel))) : (("huawei".equals(channel) || "vivo".equals(channel))?model.getCloseAd()==1:"1.3".equalsIgnoreCase(data.get(getString(R.string.channel))));
                        }
                        // vacation starts from the model, is forced to 0 when status is "0", and
                        // is then overridden by a "1" or "2" in the following entry.
                        AdConfig.vacation = model.getVacation();
                        if ("0".equals(s)) {
                            AdConfig.vacation = 0;
                        }

                        String meizu = data.get("meizu");
                        if ("1".equals(meizu)){
                            AdConfig.vacation = 1;
                        } else if("2".equals(meizu)){
                            AdConfig.vacation = 2;
                        }
                        if (!TextUtils.isEmpty(data.get("baidu"))) {
                            // 以分钟为单位
                            try {
                                // The entry is in minutes and is stored in milliseconds, so "5"
                                // becomes 300000. A value that does not parse leaves the previous
                                // interval unchanged.
                                AdActivity.adInterval = Integer.parseInt(data.get("baidu")) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    }else{
                        // Without a data map, only closeAd == 1 closes ads.
                        AdConfig.adClosed = model.getCloseAd()==1;
                    }

                } else {
                    AdConfig.adClosed = model.getCloseAd()==1;
                }
                // Every reply, whatever its code, continues to the launch step.
                startDelayedLaunch();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2){
                    startDelayedLaunch();
                }else {
                    retryCount++;
                    loadAdConfig();
                }
            }
        });

    }

    private void initUmeng(){
        //友盟统计
        UMConfigure.init(this, AdConfig.umengKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Analytics and the ad SDK are started only when ads are open. An SDK init failure closes ads
     * and goes to the main screen.
     */
    private void initAdSdkAndShowSplash(){
        if (!AdConfig.adClosed){
            //友盟统计
            initUmeng();
            // 开始加载广告
            Log.i("广告TAG","开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                loadSplashAd();
            } else {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        loadSplashAd();
                    }
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG","初始化失败");
                        AdConfig.adClosed = true;
                        jumpToMain();
                    }
                });
            }
        } else {
            jumpToMain();
        }
    }

    private void loadSplashAd(){

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = AdScreenUtils.getScreenWidthDp(this);
        int imageAcceptedWidth = AdScreenUtils.getScreenWidth(this);
        int imageAcceptedHeight = AdScreenUtils.getScreenHeight(this);
        // Height is taken in pixels and in dp. With a 2400 px screen and smallAdMode set, the
        // image height becomes 1920 px and the dp height shrinks by the same ratio.
        float expressViewHeight = AdScreenUtils.pxToDp(this,imageAcceptedHeight);
        if (smallAdMode){
            // 广告比例更改
            expressViewHeight = expressViewHeight * 4.00f / 5.00f;
            imageAcceptedHeight = (int) (imageAcceptedHeight * 4 / 5.00f);
        }


        adNative = AdManager.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())       // 广告位Id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)    // 期望模板广告view的size,单位dp
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)      // 期望个性化模板广告view的size,单位px
                .build();

        // The last argument is a 3000 ms load timeout; load errors and timeouts both go to the
        // main screen.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad ends this callback without navigating.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is shown only if it exists, the container is bound and the screen is
                // not finishing; otherwise the app moves on to the main screen.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // When config has closed ads, the splash still shows but the container and the
                    // ad view ignore clicks.
                    if (AdConfig.adClosed) {
                        // 隐藏广告不可点击
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }

                } else {
                    jumpToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        jumpToMain();
                    }

                });
                // A download listener is attached only to download-type ads; it only records that
                // a download became active.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onIdle() { }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) { if (!started) { started = true; } }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { }

                        @Override
                        public void onInstalled(String fileName, String appName) { }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) { }
                    });

                }

            }
        }, 3000);
    }

    /**
     * Same flow as loadAdConfig, but it uses a fixed key and first stores the app name and
     * per-channel values through AdConfig setters. Here status "0" affects only vacation, not
     * adClosed.
     */
    private void loadAdConfigByKey() {
        //app启动，获取后台是否要隐藏广告
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", "tools.qoeiroa.six");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {

                if (model.getCode() == AdConfigModel.SUCCESSCODE){
                    Map<String,String> data = model.getObj();
                    if (data != null){
                        AdConfig.setAppName(data.get("appName"));
                        AdConfig.setHuawei(data.get("huawei"));
                        AdConfig.setVivo(data.get("vivo"));
                        AdConfig.setXiaomi(data.get("xiaomi"));
                        AdConfig.setOppo(data.get("oppo"));
                        AdConfig.setThree(data.get("three"));

                        String channel = getString(R.string.channel);
                        AdConfig.adClosed = model.getCloseAd() == -1 ? "1.3".equalsIgnoreCase(data.get(getString(R.string.channel)))  : (("huawei".equals(channel) || "vivo".equals(channel))?model.getCloseAd()==1:"1.3".equalsIgnoreCase(data.get(getString(R.string.channel))));
                        AdConfig.vacation = model.getVacation();
                        if ("0".equals(data.get("status"))) {
                            AdConfig.vacation = 0;
                        }

                        String meizu = data.get("meizu");
                        if ("1".equals(meizu)){
                            AdConfig.vacation = 1;
                        } else if("2".equals(meizu)){
                            AdConfig.vacation = 2;
                        }
                        if (!TextUtils.isEmpty(data.get("baidu"))) {
                            // 以分钟为单位
                            try {
                                AdActivity.adInterval = Integer.parseInt(data.get("baidu")) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    }else{
                        AdConfig.adClosed = model.getCloseAd()==1;
                    }

                } else {
                    AdConfig.adClosed = model.getCloseAd()==1;
                }
                startDelayedLaunch();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2){
                    startDelayedLaunch();
                }else {
                    retryCount++;
                    loadAdConfigByKey();
                }
            }
        });

    }

    private void startDelayedLaunch(){
        // 没有广告位Id时关闭广告
        if(TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            AdConfig.adClosed = true;
        }
        // 隐藏或显示闪屏广告
        new Handler().postDelayed(()->{
            initAdSdkAndShowSplash();
        },500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // 0x400000: FLAG_ACTIVITY_BROUGHT_TO_FRONT
        if ((getIntent().getFlags() & 0x400000) != 0) {
            finish();
            return;
        }
        // Resetting these statics marks a fresh start for AdActivity's ad timing.
        AdActivity.lastAdTime = 0;
        AdActivity.fromLauncher = true;
        // 起始获取配置
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            loadAdConfigByKey();
        }else{
            loadAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called by jumpToMain and by the early exit in initView, so leaving this screen never
        // animates.
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature and flags are set before super.onCreate because window features must be
        // requested before content is added.
        this.requestWindowFeature(1);
        Window window = this.getWindow();
        window.setFlags(1024, 1024);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the splash ad view from the container before the screen is torn down.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
