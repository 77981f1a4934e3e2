/*
 * Draws a protractor centred on the view: a full-width baseline through the middle, a tick every
 * 10 degrees on the upper half-circle (longer ones every 30), and an arm from the centre at the
 * current angle, with the rounded angle as text below. A touch sets the angle from the touch
 * point's direction as seen from the centre, then redraws. getAngle reads the angle, which starts
 * at 45.
 */
package tools.qoeiroa.six.view.ruler.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A protractor over the camera preview: its base lies along the screen's width, a touch turns
 * its arm, and the angle between the base and the arm is shown.
 */
public class AngleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle = 45;

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getAngle() {
        return angle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen y grows downward, so the centre's y minus the touch's y makes "up" positive;
        // atan2 then gives -180..180, with 0 to the right and 90 straight up.
        double degrees = Math.toDegrees(Math.atan2(getHeight() / 2f - event.getY(), event.getX() - getWidth() / 2f));
        // Touches below the baseline fold onto the nearer end: -30 (below right) clamps to 0, and
        // -120 (below left) becomes 180.
        angle = (float) Math.max(0, Math.min(180, degrees < -90 ? 180 : degrees));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = getWidth() * 0.42f;
        paint.setColor(0xFFFB8C00);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(0, cy, getWidth(), cy, paint);
        for (int degrees = 0; degrees <= 180; degrees += 10) {
            double a = Math.toRadians(degrees);
            float inner = radius - (degrees % 30 == 0 ? 16 : 8) * density;
            canvas.drawLine(cx + (float) (inner * Math.cos(a)), cy - (float) (inner * Math.sin(a)),
                    cx + (float) (radius * Math.cos(a)), cy - (float) (radius * Math.sin(a)), paint);
        }
        double a = Math.toRadians(angle);
        paint.setColor(0xFF2F6FE4);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy - (float) (radius * Math.sin(a)), paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32 * density);
        canvas.drawText(Math.round(angle) + "°", cx, cy + 48 * density, paint);
    }
}
