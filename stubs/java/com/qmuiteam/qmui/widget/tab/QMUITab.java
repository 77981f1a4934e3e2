// Stand-in for QMUI's tab: what QMUITabBuilder gave it, for QMUITabSegment to show.
package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class QMUITab {
    CharSequence text;
    Drawable normalIcon, selectedIcon;
    Typeface normalTypeface, selectedTypeface;
    int normalTextSize, selectedTextSize;
}
