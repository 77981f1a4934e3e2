package tools.qoeiroa.six.view.ruler.measure;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/** The back camera whose preview lies under the angle meter (portrait). */
public class RulerController {
    private static RulerController instance;
    private Camera camera;

    public static void init(Context context) {
        if (instance == null) {
            instance = new RulerController();
        }
    }

    public static RulerController get() {
        return instance;
    }

    /** Opens the camera, if it isn't open, and shows its preview on the surface. */
    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
        }
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
