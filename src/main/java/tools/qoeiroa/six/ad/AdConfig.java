package tools.qoeiroa.six.ad;

import android.text.TextUtils;

/**
 * The ad switches. LauncherActivity fills them from the server at each start: adClosed, vacation
 * and, through the package key's config, the app's name on the server and the version each
 * store channel has under review.
 */
public class AdConfig {
    /** Set in a build that carries no ads at all. */
    public static boolean adDisable = false;
    /** Set when the server closes ads for this channel and version, or the ad SDK fails. */
    public static boolean adClosed = false;
    public static int vacation;

    public static String umengAppKey = "";
    public static String umengKey = "";

    private static final String SPLASH_CODE_ID = "tools.qoeiroa.six.splash";
    private static String appName, huawei, vivo, xiaomi, oppo, three;

    /** The app's own config key: its name on the server, or "1" until the package key's config gave it. */
    public static String getConfigKey() {
        return TextUtils.isEmpty(appName) ? "1" : appName;
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
