package tools.qoeiroa.six.ad;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import tools.qoeiroa.six.base.BaseActivity;

/**
 * A screen with ads: a banner in the container it names, and an interstitial before an action
 * (at most one per adInterval) while ads are on.
 */
public abstract class AdActivity extends BaseActivity {
    /** The least time between two interstitials, in ms; the server sets it. */
    public static long adInterval;
    /** When the last interstitial was asked for; 0 at each start. */
    public static long lastAdTime;
    /** Set when the app came in through LauncherActivity. */
    public static boolean fromLauncher;

    private static boolean adsOn() {
        return !AdConfig.adDisable && !AdConfig.adClosed;
    }

    /** Shows a banner in the container while ads are on; the line, if any, shows with it. */
    protected void loadBanner(ViewGroup container, View line) {
        if (!adsOn()) {
            container.setVisibility(View.GONE);
            return;
        }
        AdManager.get().createAdNative(this).loadBannerExpressAd(new AdSlot.Builder().build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(View adView) {
                if (isFinishing()) {
                    return;
                }
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    protected void showBannerAd(ViewGroup container) {
        loadBanner(container, null);
    }

    protected void showBanner(FrameLayout container) {
        loadBanner(container, null);
    }

    protected void setContentFrame(FrameLayout container) {
        loadBanner(container, null);
    }

    /** Runs the action, after an interstitial when ads are on and adInterval has passed. */
    public void runAfterAd(Runnable action) {
        long now = System.currentTimeMillis();
        if (!adsOn() || now - lastAdTime < adInterval) {
            action.run();
            return;
        }
        lastAdTime = now;
        AdManager.get().createAdNative(this).loadInteractionExpressAd(new AdSlot.Builder().build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                action.run();
            }

            @Override
            public void onNativeExpressAdLoad(View adView) {
                Dialog dialog = new Dialog(AdActivity.this);
                dialog.setContentView(adView);
                dialog.setOnDismissListener(d -> action.run());
                dialog.show();
            }
        });
    }

    /** The action of a tap, which onAfterLayout carries out. */
    protected void startChecking() {
        runAfterAd(this::onAfterLayout);
    }

    protected void onAfterLayout() {
    }
}
