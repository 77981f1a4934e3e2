/*
 * Shows the main screen: a four-page pager driven by a bottom tab bar, plus an optional banner ad.
 * initData builds the tabs first, then the pages, then the banner. Tabs are added by hand rather
 * than generated from the adapter, so the tab order in initTabs must match the fragment order in
 * initFragments: home, popular tools, more tools, mine/settings. The pager, tab segment and banner
 * container arrive through the bound fields.
 */
package tools.qoeiroa.six;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.ad.AdConfig;
import tools.qoeiroa.six.ad.AdLoader;
import tools.qoeiroa.six.ad.AdManager;
import tools.qoeiroa.six.base.BaseFragment;
import tools.qoeiroa.six.fragment.HomeFrament;
import tools.qoeiroa.six.fragment.SettingFragment;
import tools.qoeiroa.six.fragment.Tab2Frament;
import tools.qoeiroa.six.fragment.Tab3Frament;

/**
 * Extends AdActivity, which supplies getLayoutId and initData hooks and the loadBanner helper used
 * below.
 */
public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Page list in tab order, index 0 home through 3 settings; the adapter keeps this same list
     * reference.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initFragments binds the segment to the pager, or the bar would
        // have nothing to show.
        initTabs();
        initFragments();
        initBanner();
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        HomeFrament frament1 = new HomeFrament();
        Tab2Frament frament2 = new Tab2Frament();
        Tab3Frament frament3 = new Tab3Frament();
        SettingFragment frament4 = new SettingFragment();
        fragments.add(frament1);
        fragments.add(frament2);
        fragments.add(frament3);
        fragments.add(frament4);
        //添加适配器
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through tab taps.
        viewPager.setSwipeable(false);
        // false means the adapter's page titles are not used to create tabs, so the tabs added in
        // initTabs are kept.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化tabs信息
     */
    private void initTabs() {
        // 添加 Tab
        com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        // One builder is reused for all four tabs, so typeface, icon scale and text size set here
        // carry over, and later tabs only swap drawables and text.
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // 13dp is used for both normal and selected text, so the label size does not change on
        // selection.
        tabBuilder.setTextSize(QMUIDisplayHelper.dp2px(this, 13), QMUIDisplayHelper.dp2px(this, 13));
        // Icon tinting is off, so the separate normal and selected drawables show in their own
        // colors.
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        // build snapshots the builder's current settings, so changing the builder afterward does
        // not alter this tab.
        com.qmuiteam.qmui.widget.tab.QMUITab tab = tabBuilder.build(this);
        com.qmuiteam.qmui.widget.tab.QMUITab tab1 = tabBuilder
                .setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("热门工具")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        com.qmuiteam.qmui.widget.tab.QMUITab tab2 = tabBuilder
                .setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("更多工具")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        com.qmuiteam.qmui.widget.tab.QMUITab tab3 = tabBuilder
                .setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab4_nor))
                .setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false)
                .build(this);
        tabSegment.addTab(tab);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        // Refreshes the segment so the tabs added above are laid out and shown.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are disabled, no permission request, loader setup or banner load happens.
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.get().requestPermissionIfNecessary(this);
        AdLoader bannerLoader = AdLoader.getInstance();
        bannerLoader.setActivity(this);
        bannerLoader.setEnabled(false);
        // Passes both banner containers; bannerView2 has no bound field, so it is looked up
        // directly.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * PagerAdapter
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        /**
         * The same list instance as the activity's fragments field.
         */
        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Returns 4 with the pages added in initFragments.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance; FragmentPagerAdapter calls this only when it holds
            // no fragment for the position, and an index outside 0–3 throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }


    }
}
