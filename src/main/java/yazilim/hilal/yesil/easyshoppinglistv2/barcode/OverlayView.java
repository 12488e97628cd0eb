/*
 * Draws a dimmed mask with a square opening and corner marks over whatever lies beneath the view.
 * The opening is recomputed from the current size on every onDraw, so it follows size changes
 * without stored layout state; the paints are set once and reused.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.barcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan frame over the camera preview: the preview is dimmed outside a centred square, and the
 * square's corners are marked, showing where to hold the barcode. It draws only.
 */
public class OverlayView extends View {

    private final Paint dimPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 4 dp converted to pixels, e.g. 8 px on a density-2 screen.
        cornerPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The square's side is 70% of the shorter edge, centred: on 1080x1920 the side is 756 and
        // the frame spans 162..918 across and 582..1338 down.
        float side = Math.min(width, height) * 0.7f;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        // Four bands tile everything outside the frame without overlapping. The top and bottom
        // bands span the full width, and the side bands span only the frame's height, so no area
        // is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, width, height, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, dimPaint);

        // Each corner mark is two strokes an eighth of the side long (94.5 px for a 756 side),
        // running inward from the corner point.
        float arm = side / 8;
        canvas.drawLine(frame.left, frame.top, frame.left + arm, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + arm, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - arm, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + arm, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + arm, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - arm, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - arm, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - arm, cornerPaint);
    }
}
