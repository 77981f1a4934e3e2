// Stand-in for QMUI's top bar, with the members the app's code calls: a bar with a centred title
// and image buttons at its ends.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBarLayout extends FrameLayout {
    private final TextView title;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the title. */
    public TextView setTitle(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button (a white arrow head) at the left end. */
    public QMUIAlphaImageButton addLeftBackImageButton() {
        Path arrow = new Path();
        arrow.moveTo(16, 4);
        arrow.lineTo(6, 12);
        arrow.lineTo(16, 20);
        arrow.close();
        ShapeDrawable icon = new ShapeDrawable(new PathShape(arrow, 24, 24));
        icon.getPaint().setColor(Color.WHITE);
        int size = QMUIDisplayHelper.dp2px(getContext(), 24);
        icon.setIntrinsicWidth(size);
        icon.setIntrinsicHeight(size);
        QMUIAlphaImageButton button = add(View.generateViewId(), Gravity.START);
        button.setImageDrawable(icon);
        return button;
    }

    /** Adds an image button with the id at the right end. */
    public QMUIAlphaImageButton addRightImageButton(int iconRes, int id) {
        QMUIAlphaImageButton button = add(id, Gravity.END);
        button.setImageResource(iconRes);
        return button;
    }

    private QMUIAlphaImageButton add(int id, int gravity) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext(), null);
        button.setId(id);
        button.setBackground(null);
        int size = QMUIDisplayHelper.dp2px(getContext(), 48);
        addView(button, new LayoutParams(size, size, gravity | Gravity.CENTER_VERTICAL));
        return button;
    }
}
