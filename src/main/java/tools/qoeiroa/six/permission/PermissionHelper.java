package tools.qoeiroa.six.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runs the callback once the permissions are granted: at once when they already are, else after
 * the user grants them (BaseActivity hands the answer on here). A refusal runs nothing.
 */
public final class PermissionHelper {
    private static final int REQUEST_CODE = 0x5E;
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                activity.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionCallback callback = pending;
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            callback.onGranted();
        }
    }
}
