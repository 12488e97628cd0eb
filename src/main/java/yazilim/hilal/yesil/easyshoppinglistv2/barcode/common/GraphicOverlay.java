/*
 * Draws detection graphics over the camera preview. One lock guards the graphics list and the
 * preview size and facing; these are changed through clear, addGraphic and setCameraInfo, and read
 * in onDraw. Each draw sets the scale factors from the canvas size divided by the preview size,
 * and Graphic.translateX uses them to map preview x coordinates to view pixels.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.barcode.common;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    public final Object lock = new Object();
    public int previewWidth;
    public float widthScale = 1.0f;
    public int previewHeight;
    public float heightScale = 1.0f;
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // Until setCameraInfo supplies a nonzero size, the scales keep their previous values,
            // starting at 1.0, which avoids dividing by zero. Example: a 1080 px wide canvas over
            // a 720 px preview gives widthScale 1.5.
            if (previewWidth != 0 && previewHeight != 0) {
                widthScale = (float) canvas.getWidth() / (float) previewWidth;
                heightScale = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * Does not request a redraw; the graphic shows on the next invalidation.
     */
    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    public static abstract class Graphic {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }
        public abstract void draw(Canvas canvas);
        /**
         * Example: with widthScale 1.5, x = 100 maps to 150 on the back camera; with a 1080 px
         * wide front-camera view it is mirrored to 1080 - 150 = 930.
         */
        public float translateX(float x) {
            if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return overlay.getWidth() - (x * overlay.widthScale);
            } else {
                return x * overlay.widthScale;
            }
        }
    }
}
