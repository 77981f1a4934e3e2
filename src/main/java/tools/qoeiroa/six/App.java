/*
 * Sets up process-wide libraries once at startup and exposes the running instance along with cache
 * and temp directory paths. MultiDex is installed in attachBaseContext, which runs before
 * onCreate. onCreate then stores the static instance and initializes the database, swipe-back
 * manager, crash reporting, UMConfigure pre-init and the RxHttp base URL.
 */
package tools.qoeiroa.six;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.g_2;
import com.umeng.commonsdk.UMConfigure;

import g.c.a.j_2;

import java.io.File;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

import tools.qoeiroa.six.ad.AdConfig;
import tools.qoeiroa.six.entity.ApiConfig;
import tools.qoeiroa.six.permission.CrashReporter;

public class App extends Application {
    /**
     * Null until onCreate assigns it, so getContext returns null if called before that.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    public String getCachePath() {
        File file = getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable; this check and
        // the exists check both fall back to the internal cache dir.
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        } else {
            return getCacheDir().getAbsolutePath();
        }
    }

    public String getTempPath() {
        // For example, an external cache at /sdcard/x gives /sdcard/x/temp, with no trailing
        // slash.
        String tempPath = getCachePath() + "/temp";
        g_2.b(tempPath);
        return tempPath;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can be loaded by the
        // startup code that follows.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library inits below so that any of them reaching App.getContext
        // receives this instance rather than null.
        instance = this;
        j_2.g(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        CrashReporter.init(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
        // The app's server; the system property api.baseUrl points it elsewhere, e.g. at a local one.
        RxHttp.setBaseUrl(System.getProperty("api.baseUrl", ApiConfig.baseUrl));
    }


}
