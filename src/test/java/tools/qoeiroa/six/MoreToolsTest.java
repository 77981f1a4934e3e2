/*
 * Robolectric tests of the more-tools tab and the four screens it opens: angle with its camera
 * preview, unit conversion, date difference and ruler, plus swipe-back on a plain screen. Helpers
 * drive the UI as a user would, with convert picking a unit in the menu dialog, typing a value and
 * tapping start, and pickDate setting a date through the picker dialog. previewing reads
 * RulerController's private camera by reflection to see whether the preview runs. Host.idle runs
 * posted work after taps, so the asserts see the settled screen.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tools.qoeiroa.six.activty.AboutActivity;
import tools.qoeiroa.six.activty.AngleActivity;
import tools.qoeiroa.six.activty.RiQiActivity;
import tools.qoeiroa.six.activty.RulerActivity;
import tools.qoeiroa.six.activty.UnitActivity;
import tools.qoeiroa.six.view.ruler.RulerView;
import tools.qoeiroa.six.view.ruler.measure.RulerController;

/** J12-J16: the more tools tab and its screens. */
@RunWith(RobolectricTestRunner.class)
public class MoreToolsTest {

    @Test
    public void toolMenusAndTheirButtonsOpenTheirScreens() {
        MainActivity main = Host.main(false);
        // Each tool has a menu entry and a show button, and both must open the same screen; tab 2
        // is the more-tools page, the third of MainTest's titles.
        int[][] views = {{R.id.menu1, R.id.show1}, {R.id.menu2, R.id.show2}, {R.id.menu3, R.id.show3}, {R.id.menu4, R.id.show4}};
        Class<?>[] screens = {AngleActivity.class, UnitActivity.class, RiQiActivity.class, RulerActivity.class};
        for (int i = 0; i < screens.length; i++) {
            for (int id : views[i]) {
                assertEquals(screens[i].getName(), Host.tap(main, 2, id).getComponent().getClassName());
            }
        }
    }

    private static boolean previewing() throws Exception {
        // The camera is private, so it is read by reflection; a rename of that field makes
        // getDeclaredField throw NoSuchFieldException.
        Field field = RulerController.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(RulerController.get());
        // A null camera counts as not previewing, so the check holds both before the camera opens
        // and after it is released.
        return camera != null && shadowOf(camera).isPreviewing();
    }

    @Test
    public void cameraButtonShowsThenHidesThePreview() throws Exception {
        AngleActivity angle = Host.open(AngleActivity.class);
        View button = angle.findViewById(R.id.qib_camera);
        SurfaceView surface = angle.findViewById(R.id.surface);
        button.performClick();
        // The answer uses the request code the activity asked with, so the activity treats it as
        // the reply to its own request.
        int code = shadowOf(angle).getLastRequestedPermission().requestCode;
        angle.onRequestPermissionsResult(code, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertTrue(button.isSelected());
        // The test calls the surface callback itself, standing in for the system's notice that the
        // surface is ready.
        angle.surfaceCreated(surface.getHolder());
        assertTrue(previewing());

        // Posted work from the first tap runs before the second tap.
        Host.idle();
        button.performClick();
        assertEquals(View.INVISIBLE, surface.getVisibility());
        assertFalse(button.isSelected());
        assertFalse(previewing());
    }

    /**
     * A negative pick keeps the current unit; otherwise the unit dialog opens and item pick is
     * tapped before the value is typed and start is tapped.
     */
    private static UnitActivity convert(UnitActivity unit, int pick, String value) {
        if (pick >= 0) {
            unit.findViewById(R.id.tv_danwei).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
        }
        ((EditText) unit.findViewById(R.id.input)).setText(value);
        unit.findViewById(R.id.start).performClick();
        Host.idle();
        return unit;
    }

    @Test
    public void eachUnitConvertsToItsEightUnits() {
        UnitActivity unit = Host.open(UnitActivity.class);
        int[] ids = {R.id.mi, R.id.fenmi, R.id.limi, R.id.haomi, R.id.li, R.id.zhang, R.id.chi, R.id.cun};
        String[][] results = {
                {"1000.0", "10000.0", "100000.0", "1000000.0", "2.0", "300.0", "3000.0", "30000.0"},
                {"100.0", "10000.0", "1000000.0", "1.0E8", "15.0", "1500.0", "15000.0", "9000000.0"},
                {"1000.0", "1000000.0", "1.0E9", "5000.0", "2.0", "20.0", "200.0", "2000.0"},
                {"1000.0", "10000.0", "100000.0", "1000000.0", "2.0", "300.0", "3000.0", "30000.0"}};
        String[] units = {"千米", "平方千米", "千克", "千米"};
        String[] firstLabels = {"米(m)", "公顷(ha)", "克(g)", "米(m)"};
        for (int u = 0; u < units.length; u++) {
            // Picks run -1, 1, 2, 0 (3 % 3), so the last round returns to 千米 and repeats the first
            // round's row.
            convert(unit, u == 0 ? -1 : u % 3, "1");
            assertEquals(units[u], Host.text(unit, R.id.tv_danwei));
            assertEquals(firstLabels[u], Host.text(unit, R.id.danWei1));
            for (int i = 0; i < ids.length; i++) {
                // Expected texts follow Double.toString, which uses E notation from 10^7 up, hence
                // "1000000.0" beside "1.0E8"; the message names the unit and column of a failing
                // cell.
                assertEquals(units[u] + " " + i, results[u][i], Host.text(unit, ids[i]));
            }
        }
    }

    @Test
    public void emptyOrSignOnlyInputAsksForANumber() {
        for (String value : new String[]{"", "-"}) {
            // Each value gets a fresh screen, so the first value's result can't hide the second's.
            UnitActivity unit = convert(Host.open(UnitActivity.class), -1, value);
            assertEquals(value, "请输入数字", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, unit.findViewById(R.id.content).getVisibility());
            // Clearing the toast stops the next value from passing on this value's message.
            ShadowToast.reset();
        }
    }

    private static void pickDate(RiQiActivity activity, int labelId, int year, int month, int day) {
        activity.findViewById(labelId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 2024, 0, 1 is shown as 2024年1月1日.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void dateCalculatorCountsTheDaysBetween() {
        RiQiActivity riqi = Host.open(RiQiActivity.class);
        assertEquals(12, ((RecyclerView) riqi.findViewById(R.id.list)).getAdapter().getItemCount());
        pickDate(riqi, R.id.tv_kaishiriqi, 2024, 0, 1);
        pickDate(riqi, R.id.tv_jieshuriqi, 2024, 2, 1);
        assertEquals("2024年1月1日", Host.text(riqi, R.id.tv_kaishiriqi));
        riqi.findViewById(R.id.start).performClick();
        // From 2024-01-01 to 2024-03-01 is 31 + 29 days, since 2024 is a leap year, giving 60.
        assertEquals("60", Host.text(riqi, R.id.tv_tianshu));
    }

    @Test
    public void startAfterEndOnlyShowsATip() {
        RiQiActivity riqi = Host.open(RiQiActivity.class);
        // Month 5 is June, so the start, June 2, falls after the end, June 1.
        pickDate(riqi, R.id.tv_kaishiriqi, 2024, 5, 2);
        pickDate(riqi, R.id.tv_jieshuriqi, 2024, 5, 1);
        riqi.findViewById(R.id.start).performClick();
        assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());
        // The day count stays empty rather than showing a negative number.
        assertEquals("", Host.text(riqi, R.id.tv_tianshu));
    }

    /** A drag across the screen from its left edge; says whether the screen closed. */
    private static boolean swipeFromTheLeftEdge(Activity activity) {
        View root = activity.getWindow().getDecorView();
        float y = root.getHeight() / 2f;
        // x = 2 px lies inside the 24 dp edge that SwipeBackLayout checks, and the drag ends at
        // 80% of the width, past its one-third mark.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, root.getWidth() / 2f, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, root.getWidth() * 0.8f, y, 0));
        return activity.isFinishing();
    }

    @Test
    public void swipeBackClosesAScreenAboveAnotherButNotTheRuler() {
        // The first About screen has nothing below it, so the swipe must not close it; the second
        // opens above the first, so the same swipe closes it.
        assertFalse(swipeFromTheLeftEdge(Host.open(AboutActivity.class)));
        assertTrue(swipeFromTheLeftEdge(Host.open(AboutActivity.class)));
        RulerActivity ruler = Host.open(RulerActivity.class);
        // The edge swipe must neither close the ruler nor move its scale, whose offset stays 0.
        assertFalse(swipeFromTheLeftEdge(ruler));
        assertTrue(((RulerView) ruler.findViewById(R.id.ruler)).getOffset() == 0);
        View scale = ruler.findViewById(R.id.ruler);
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 10, 0));
        // Dragging from x 200 to x 50 moves the scale by 200 - 50 = 150.
        assertEquals(150, ((RulerView) scale).getOffset(), 0.01);
        ruler.findViewById(R.id.actionGoToBack).performClick();
        assertTrue(ruler.isFinishing());
    }
}
