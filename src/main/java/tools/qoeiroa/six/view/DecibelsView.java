/*
 * Draws a half-circle gauge: a light grey track over the top half of a circle, a coloured arc
 * whose sweep follows the static AudioRecorder.decibel reading, and that reading as whole-number
 * text. The view stores no reading itself; a caller updates AudioRecorder.decibel and then calls
 * refresh, which only invalidates, so the next onDraw reads the new value.
 */
package tools.qoeiroa.six.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import tools.qoeiroa.six.permission.AudioRecorder;

/** A gauge of the latest dB reading (AudioRecorder.decibel) from 0 to 120 dB. */
public class DecibelsView extends View {
    private static final float MAX_DB = 120;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public DecibelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the latest reading. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // The radius is the smaller of half the width and 80% of the height, minus a 16 dp margin;
        // at 360x200 px and density 2 that is min(180, 160) - 32 = 128 px.
        float radius = Math.min(getWidth() / 2f, getHeight() * 0.8f) - 16 * density;
        float cx = getWidth() / 2f, cy = getHeight() * 0.85f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 180, 180, false, paint);
        // Clamped to 0..120 and scaled: 60 dB gives a 90-degree sweep and anything over 120 fills
        // the arc, while the text below shows the raw value cut to an int.
        float share = Math.max(0, Math.min(AudioRecorder.decibel, MAX_DB)) / MAX_DB;
        paint.setColor(0xFF2F6FE4);
        canvas.drawArc(arc, 180, 180 * share, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF222222);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36 * density);
        canvas.drawText((int) AudioRecorder.decibel + " dB", cx, cy - 8 * density, paint);
    }
}
