package tools.qoeiroa.six.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import tools.qoeiroa.six.App;

/** The way into the ad SDK. */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager get() {
        return instance;
    }

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), callback);
    }

    /** The SDK asks for no permission of its own. */
    public void requestPermissionIfNecessary(Activity activity) {
    }

    public TTAdNative createAdNative(Activity activity) {
        return new TTAdNative(activity);
    }
}
