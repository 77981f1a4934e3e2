// Stand-in for QMUI's tab bar, with the members the app's code calls: a row of tabs joined to a
// ViewPager, where a tap on a tab shows its page.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF9E9E9E, SELECTED_COLOR = 0xFF2F6FE4;
    private final List<QMUITab> tabs = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A builder for this bar's tabs. */
    public QMUITabBuilder tabBuilder() {
        return new QMUITabBuilder();
    }

    /** Adds a tab; notifyDataChanged() shows it. */
    public QMUITabSegment addTab(QMUITab tab) {
        tabs.add(tab);
        return this;
    }

    /** Makes a view for each tab added. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(tabs.get(i).text);
            final int index = i;
            view.setOnClickListener(v -> select(index));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show(selected);
    }

    /** Joins the pager: a tap on a tab shows its page, a new page selects its tab. The tabs keep their own titles. */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        show(pager.getCurrentItem());
    }

    private void select(int index) {
        if (pager != null) {
            pager.setCurrentItem(index, false);
        }
        show(index);
    }

    private void show(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            QMUITab tab = tabs.get(i);
            boolean on = i == index;
            view.setSelected(on);
            view.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            view.setTypeface(on ? tab.selectedTypeface : tab.normalTypeface);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? tab.selectedTextSize : tab.normalTextSize);
            Drawable icon = on ? tab.selectedIcon : tab.normalIcon;
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }
}
