package tools.qoeiroa.six.ad;

import android.app.Activity;

/** The screen that shows ads now, and whether its ad loader is on. */
public class AdLoader {
    private static final AdLoader instance = new AdLoader();
    private Activity activity;
    private boolean enabled = true;

    public static AdLoader getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
