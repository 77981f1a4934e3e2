/*
 * Copies layout ids from R into named constants that screens use for their own view lookups. Each
 * value is read from R.id when the class initializes.
 */
package tools.qoeiroa.six;

/** The ids of the views that screens look up themselves, through findCachedView or getCachedView. */
public final class ViewIds {
    public static final int actionGoToBack = R.id.actionGoToBack;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerView = R.id.bannerView;
    public static final int btn_finish = R.id.btn_finish;
    public static final int btn_record = R.id.btn_record;
    public static final int decibels_view = R.id.decibels_view;
    public static final int fl_root = R.id.fl_root;
    public static final int list = R.id.list;
    public static final int qib_back = R.id.qib_back;
    public static final int qib_camera = R.id.qib_camera;
    public static final int surface = R.id.surface;
    public static final int topbar = R.id.topbar;
    public static final int tv_decibels1 = R.id.tv_decibels1;
    public static final int tv_decibels2 = R.id.tv_decibels2;

    /**
     * The private constructor stops instantiation, since the class only holds constants.
     */
    private ViewIds() {
    }
}
