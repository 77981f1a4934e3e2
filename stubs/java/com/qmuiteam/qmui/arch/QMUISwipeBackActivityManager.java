// Stand-in for QMUI's swipe-back screen list: init(app) starts keeping the app's screens in
// the order they opened, so that SwipeBackLayout knows whether another screen lies below.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class QMUISwipeBackActivityManager {
    private static final List<Activity> screens = new ArrayList<>();

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application app) {
        screens.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                screens.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    static boolean hasScreenBelow(Activity activity) {
        return screens.indexOf(activity) > 0;
    }
}
