package tools.qoeiroa.six;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import tools.qoeiroa.six.ad.AdConfig;

/** What the tests do in the host's place: let time pass on the main thread, read started screens. */
final class Host {
    private Host() {
    }

    /** Runs the main thread, 100 ms of its clock at a time, until done (at most 20 s). */
    static void runUntil(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The class name of the next screen started (and takes it off the list), or null. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main(boolean adClosed) {
        AdConfig.adClosed = adClosed;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Shows the main screen's page and taps the view with the id on it: the screen it opened, or null. */
    static Intent tap(MainActivity main, int page, int id) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(page, false);
        idle();
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).requireView().findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The title of the screen's top bar. */
    static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.topbar)).getChildAt(0)).getText().toString();
    }

    /** Taps the top bar's button (back) and says whether the screen closes. */
    static boolean back(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.topbar)).getChildAt(1).performClick();
        return activity.isFinishing();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
