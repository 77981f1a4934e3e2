/*
 * Robolectric tests of the main screen that Host.main builds: tapping each of its four tabs turns
 * the pager to that page, and the banner depends on the flag passed in. Host.main(false) must give
 * a banner holding one view, and Host.main(true) an empty banner that is GONE.
 */
package tools.qoeiroa.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.qoeiroa.six.fragment.SettingFragment;

/** J3: the main screen's four tabs and its banner. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void aTapOnATabShowsItsPage() {
        MainActivity main = Host.main(false);
        ViewGroup tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"首页", "热门工具", "更多工具", "我的"};
        assertEquals(titles.length, tabs.getChildCount());
        // Going from the last tab back makes every tap after the first land on a different page,
        // so a tab that failed to switch would fail the index check.
        for (int i = titles.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            Host.idle();
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            // getItem must hand back the fragment the pager shows rather than a new one, since a
            // fresh fragment would have no view.
            assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
        }
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof SettingFragment);
    }

    @Test
    public void theBannerShowsOnlyWhileAdsAreOn() {
        ViewGroup on = Host.main(false).findViewById(R.id.bannerView);
        // The one child is the ad view the banner request returns.
        assertEquals(1, on.getChildCount());
        assertEquals(View.VISIBLE, on.getVisibility());
        ViewGroup off = Host.main(true).findViewById(R.id.bannerView);
        assertEquals(0, off.getChildCount());
        assertEquals(View.GONE, off.getVisibility());
    }
}
