package tools.qoeiroa.six.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler along the top edge in true millimetres (from the screen's dpi). Dragging sideways moves
 * the scale, so that longer things can be measured piece by piece; 0 can't pass the left edge.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offset;
    private float lastX;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the scale is moved left, in px. */
    public float getOffset() {
        return offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            offset = Math.max(0, offset - (event.getX() - lastX));
            invalidate();
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float mm = getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setColor(0xFF222222);
        paint.setStrokeWidth(density);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = (int) (offset / mm); i * mm - offset <= getWidth(); i++) {
            float x = i * mm - offset;
            float length = (i % 10 == 0 ? 32 : i % 5 == 0 ? 24 : 14) * density;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), Math.max(x, 6 * density), length + 16 * density, paint);
            }
        }
    }
}
