// Stand-in for the ad SDK's splash ad (the ad service is not rebuilt): a placeholder view that a
// tap skips and that ends by itself three seconds after it is shown.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdSkip());
        view.post(() -> listener.onAdShow(view, getInteractionType()));
        view.postDelayed(listener::onAdTimeOver, 3000);
    }
}
