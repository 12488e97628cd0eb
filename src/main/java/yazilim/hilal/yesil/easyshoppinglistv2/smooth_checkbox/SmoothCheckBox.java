/*
 * A round check box that keeps a checked flag and an animation start time. setChecked records
 * them, posts CheckBoxChecker to end the animation, invalidates the view and notifies the
 * listener. While drawFinished is false, each onDraw works out progress from the elapsed time and
 * posts CheckBoxRefresher for the next frame. The animation is therefore a self-renewing redraw
 * loop that stops once drawFinished turns true. Each frame draws a border ring, then a filled disc
 * and a tick, both scaled by that progress.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.smooth_checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import app.animation.CheckBoxChecker;
import app.animation.CheckBoxRefresher;

/**
 * A round check box that animates between its states: when checked, a filled circle grows and a
 * tick is drawn; when unchecked, they shrink away. A tap toggles it, and every change of state
 * reaches the OnCheckedChangeListener. CheckBoxRefresher redraws each step of the animation and
 * CheckBoxChecker ends it, setting drawFinished.
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * The animation lasts 300 ms. Frames are asked for every 16 ms, about 60 per second.
     */
    private static final long ANIMATION_MILLIS = 300;
    private static final long FRAME_MILLIS = 16;

    /** False while the check animation runs; the finished state is drawn once it is true. */
    public boolean drawFinished = true;

    private boolean checked;
    private long animationStart;
    private OnCheckedChangeListener listener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFDFDFDF);
        fillPaint.setColor(0xFF4CAF50);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeWidth(2.5f * density);
        tickPaint.setColor(0xFFFFFFFF);
        setClickable(true);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns here, so the listener is not called and no animation
        // restarts.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // drawFinished must be false before invalidate, or onDraw would jump straight to the end
        // state. The checker posted at 300 ms ends the redraw loop.
        drawFinished = false;
        animationStart = SystemClock.uptimeMillis();
        postDelayed(new CheckBoxChecker(this), ANIMATION_MILLIS);
        invalidate();
        // The listener runs synchronously after the state is stored, for programmatic calls as
        // well as taps.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so a click listener already sees the new
        // state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 25 dp, e.g. 75 px at density 3. resolveSize honours the parent's
        // spec: EXACTLY 100 gives 100, and AT_MOST 50 gives 50.
        int size = (int) (25 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = 1f;
        if (!drawFinished) {
            // Elapsed time over 300 ms, clamped at 1: 150 ms in gives 0.5.
            progress = Math.min(1f, (SystemClock.uptimeMillis() - animationStart) / (float) ANIMATION_MILLIS);
            // Each unfinished frame schedules the next redraw, which keeps the loop going.
            postDelayed(new CheckBoxRefresher(this), FRAME_MILLIS);
        }
        // When checked, the drawing grows from 0 to 1; when unchecked, it shrinks from 1 to 0.
        // Once finished, progress is 1, so an unchecked box shows only the ring.
        float shown = checked ? progress : 1f - progress;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by the stroke width so the ring stays inside the view: 75 px at
        // density 3 gives cx 37.5, stroke 6 and radius 31.5.
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, borderPaint);
        if (shown > 0f) {
            canvas.drawCircle(cx, cy, radius * shown, fillPaint);
            // The tick runs from the left through the bottom point to the upper right; shown says
            // how much of its length is drawn.
            float x0 = cx - radius * 0.45f, y0 = cy;
            float x1 = cx - radius * 0.1f, y1 = cy + radius * 0.35f;
            float x2 = cx + radius * 0.5f, y2 = cy - radius * 0.3f;
            // The path object is reused and cleared each frame, avoiding an allocation in onDraw.
            tick.reset();
            tick.moveTo(x0, y0);
            // The first 40% draws the left leg and the rest draws the right leg. At 0.2 the left
            // leg is half drawn (f = 0.5); at 0.7 the left leg is whole and the right leg half
            // drawn.
            if (shown < 0.4f) {
                float f = shown / 0.4f;
                tick.lineTo(x0 + (x1 - x0) * f, y0 + (y1 - y0) * f);
            } else {
                float f = (shown - 0.4f) / 0.6f;
                tick.lineTo(x1, y1);
                tick.lineTo(x1 + (x2 - x1) * f, y1 + (y2 - y1) * f);
            }
            canvas.drawPath(tick, tickPaint);
        }
    }
}
