// Stand-in for the ad SDK's ad loader (the ad service is not rebuilt): splash and banner requests
// get a plain placeholder view made here; interstitial requests get "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(View adView);
    }

    /**
     * The SDK fetches a real ad and may call onError or onTimeout; this stub ignores the slot and
     * timeout and always posts a placeholder splash.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        main.post(() -> listener.onSplashAdLoad(new TTSplashAd(placeholder("广告 · 点击跳过"))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onNativeExpressAdLoad(placeholder("广告")));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onError(20001, "no ad"));
    }

    private View placeholder(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        view.setBackgroundColor(0xFFFFE0B2);
        view.setTextColor(Color.DKGRAY);
        return view;
    }
}
