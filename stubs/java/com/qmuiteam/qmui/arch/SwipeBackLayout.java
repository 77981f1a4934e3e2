// Stand-in for QMUI's SwipeBackLayout: a swipe from the left edge across a third of the screen
// closes the screen, when another screen lies below it.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class SwipeBackLayout extends FrameLayout {
    private boolean enabled = true;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableSwipeBack(boolean enable) {
        enabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean edge = ev.getX() < QMUIDisplayHelper.dp2px(getContext(), 24);
            downX = enabled && edge && QMUISwipeBackActivityManager.hasScreenBelow((Activity) getContext()) ? ev.getRawX() : -1;
        }
        return downX >= 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    /**
     * QMUI's layout slides the content with the finger; this stub moves nothing and only finishes
     * the activity on release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downX < 0) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && ev.getRawX() - downX > getWidth() / 3f) {
                ((Activity) getContext()).finish();
            }
            downX = -1;
        }
        return true;
    }
}
