/*
 * Binds LauncherActivity's splash container field to its view under the given root; the lookup is
 * required and type-checked, and unbind does nothing.
 */
package tools.qoeiroa.six.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tools.qoeiroa.six.R;

/**
 * 启动页
 */
public class LauncherActivity_ViewBinding implements Unbinder{

    public LauncherActivity_ViewBinding(LauncherActivity activity, View view){
        activity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
