/*
 * Runs the angle-measuring screen: a toggle button switches a live camera preview on and off, and
 * a banner ad fills its container. Turning the camera on first asks for the camera permission
 * through PermissionHelper. It then stops any running preview and calls setupSurface, which opens
 * the camera through the shared RulerController on the SurfaceView's holder, either at once or
 * when surfaceCreated fires. The surfaceReady flag, shared by those paths and the SurfaceHolder
 * callbacks, records whether the surface currently exists. Pausing, or turning the camera off,
 * stops the preview and closes the camera. RulerController.init runs in initViews before any
 * RulerController.get call.
 */
package tools.qoeiroa.six.activty;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ViewIds;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.permission.PermissionHelper;
import tools.qoeiroa.six.view.ruler.measure.RulerController;

/**
 * 测量角度
 */
public final class AngleActivity extends AdActivity implements SurfaceHolder.Callback {

    /**
     * Map from view id to the view found for it. findCachedView creates it on first use.
     */
    private HashMap viewCache;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether setupSurface can open
     * the camera immediately.
     */
    private boolean surfaceReady;

    private final void attachSurface(SurfaceHolder surfaceHolder) {
        // Any exception from opening the camera is caught here, so a failed open leaves the
        // preview blank and the activity keeps running.
        try {
            RulerController.get().openCamera(surfaceHolder);
        } catch (Exception ex) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_angle;
    }

    @Override
    protected void initViews() {
        // Must come before any RulerController.get() call in the click handlers, onPause and
        // onDestroy.
        RulerController.init(this);

        surfaceReady = false;

        ((QMUIAlphaImageButton) findCachedView(ViewIds.qib_camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                ImageButton qib_camera = (ImageButton) findCachedView(ViewIds.qib_camera);
                // The button's selected state tracks whether the camera is on. Selected means
                // open, so a tap on a selected button closes the camera.
                if (qib_camera.isSelected()) {
                    qib_camera = (ImageButton) findCachedView(ViewIds.qib_camera);
                    qib_camera.setSelected(false);
                    ((QMUIAlphaImageButton) findCachedView(ViewIds.qib_camera)).setImageResource(R.mipmap.ic_camera_close);
                    SurfaceView surface = (SurfaceView) findCachedView(ViewIds.surface);
                    if (surface != null) {
                        surface.setVisibility(View.INVISIBLE);
                    }
                    AngleActivity.hideCamera(AngleActivity.this);
                } else {
                    // The camera is opened only from onGranted, so if the permission is not
                    // granted the button stays unselected and the camera stays closed.
                    PermissionHelper.request(AngleActivity.this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public final void onGranted() {
                            ImageButton qib_camera = (ImageButton) findCachedView(ViewIds.qib_camera);
                            qib_camera.setSelected(true);
                            ((QMUIAlphaImageButton) findCachedView(ViewIds.qib_camera)).setImageResource(R.mipmap.ic_camera_open);
                            // Tears down any previous preview and camera before setupSurface opens
                            // the camera again.
                            AngleActivity.hideCamera(AngleActivity.this);
                            SurfaceView surface = (SurfaceView) findCachedView(ViewIds.surface);
                            if (surface != null) {
                                surface.setVisibility(View.VISIBLE);
                            }

                            AngleActivity.showCamera(AngleActivity.this);
                        }
                    }, "android.permission.CAMERA");
                }
            }
        });
        ((QMUIAlphaImageButton) findCachedView(ViewIds.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AngleActivity.this.finish();
            }
        });

        FrameLayout frameLayout = (FrameLayout) this.findCachedView(ViewIds.bannerView);
        showBannerAd(frameLayout);
    }

    /**
     * Returns the view for an id and stores each findViewById result. A null result is stored too,
     * but it reads back as a miss, so a missing view is searched for again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        // Stops the preview before the activity is torn down.
        RulerController.get().stopPreview();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        stopRuler();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opens the camera only on the first creation since the last surfaceDestroyed.
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            this.attachSurface(surfaceHolder);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int  format, int  width, int  height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so that the next setupSurface waits for surfaceCreated instead of using a
        // destroyed surface.
        this.surfaceReady = false;
    }

    private final void setupSurface() {
        SurfaceView surface = (SurfaceView) this.findCachedView(ViewIds.surface);
        SurfaceHolder surfaceHolder = surface.getHolder();
        // An existing surface does not report surfaceCreated again, so the camera is opened
        // directly. Otherwise opening is deferred to the callback registered below.
        if (this.surfaceReady) {
            this.attachSurface(surfaceHolder);
        } else {
            surfaceHolder.addCallback((SurfaceHolder.Callback) this);
        }

    }

    private final void stopRuler() {
        RulerController.get().stopPreview();
        RulerController.get().closeCamera();
    }

    /**
     * Static entry points the click handlers use to open or close the camera.
     */
    public static final void showCamera(AngleActivity activity) {
        activity.setupSurface();
    }

    public static final void hideCamera(AngleActivity activity) {
        activity.stopRuler();
    }
}
