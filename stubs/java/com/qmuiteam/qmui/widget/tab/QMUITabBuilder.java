// Stand-in for QMUI's tab builder, with the members the app's code calls. The settings carry
// over from one build(...) to the next, as the app's code expects.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class QMUITabBuilder {
    private final QMUITab values = new QMUITab();

    /** The typefaces of a tab, normal and selected. */
    public QMUITabBuilder setTypeface(Typeface normal, Typeface selected) {
        values.normalTypeface = normal;
        values.selectedTypeface = selected;
        return this;
    }

    /** The selected icon's scale; this stand-in draws icons unscaled, as 1.0 asks. */
    public QMUITabBuilder setSelectedIconScale(float scale) {
        return this;
    }

    /** The text sizes in px, normal and selected. */
    public QMUITabBuilder setTextSize(int normal, int selected) {
        values.normalTextSize = normal;
        values.selectedTextSize = selected;
        return this;
    }

    /** Whether icons are tinted with the text colour; this stand-in never tints them. */
    public QMUITabBuilder setDynamicChangeIconColor(boolean tint) {
        return this;
    }

    /** Whether the skin tints the tab; this stand-in has no skins. */
    public QMUITabBuilder skinChangeWithTintColor(boolean tint) {
        return this;
    }

    public QMUITabBuilder setNormalDrawable(Drawable normalIcon) {
        values.normalIcon = normalIcon;
        return this;
    }

    public QMUITabBuilder setSelectedDrawable(Drawable selectedIcon) {
        values.selectedIcon = selectedIcon;
        return this;
    }

    public QMUITabBuilder setText(CharSequence text) {
        values.text = text;
        return this;
    }

    /** A tab with the current settings. */
    public QMUITab build(Context context) {
        QMUITab tab = new QMUITab();
        tab.text = values.text;
        tab.normalIcon = values.normalIcon;
        tab.selectedIcon = values.selectedIcon;
        tab.normalTypeface = values.normalTypeface;
        tab.selectedTypeface = values.selectedTypeface;
        tab.normalTextSize = values.normalTextSize;
        tab.selectedTextSize = values.selectedTextSize;
        return tab;
    }
}
