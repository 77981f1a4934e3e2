/*
 * Reads the display metrics from the context's resources, giving pixel sizes and a pixel-to-dp
 * conversion for sizing ad requests.
 */
package tools.qoeiroa.six.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for ad requests. */
public class AdScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * This is the screen width in pixels divided by density.
     */
    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    /**
     * Divides by density; for example, 1080 px at density 3.0 gives 360 dp.
     */
    public static float pxToDp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / metrics.density;
    }
}
