/*
 * Turns each NV21 camera frame into a detector image, keeps its bitmap and runs barcode detection
 * asynchronously. The busy flag admits one frame at a time and is cleared in both the success and
 * the failure listener. On success the overlay is cleared and repainted with that frame, and the
 * callback gets the same bitmap together with the barcodes. stop closes the detector.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;

import java.util.List;

import app.barcode.camera.FrameMetadata;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.GraphicOverlay;

/**
 * Runs the barcode detector on camera frames, one at a time (frames that come while one is being
 * read are dropped), draws each frame on the overlay and tells the callback what it found. The
 * bitmap passed on is upright, in the coordinates of the barcodes' bounding boxes.
 */
public class BarcodeProcessor {

    public interface DetectionCallback {
        void onSuccess(Bitmap inputBitmap, List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

        void onFailure(Exception e);
    }

    public final FirebaseVisionBarcodeDetector detector;
    /**
     * May stay null: results are then still drawn on the overlay but reported to no one.
     */
    public DetectionCallback callback;
    /**
     * Set under the method lock in process, and cleared in the detector's listeners once a result
     * or an error arrives.
     */
    public boolean busy = false;

    public BarcodeProcessor(FirebaseVisionBarcodeDetector detector) {
        this.detector = detector;
    }

    public synchronized void process(byte[] data, FrameMetadata metadata, GraphicOverlay overlay) {
        if (busy)
            return;
        busy = true;
        FirebaseVisionImage image = FirebaseVisionImage.fromByteArray(data, new FirebaseVisionImageMetadata.Builder()
                .setWidth(metadata.width)
                .setHeight(metadata.height)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .setRotation(metadata.rotation)
                .build());
        // Taken before detection, so the painted frame and the reported barcodes come from the
        // same image.
        Bitmap frame = image.getBitmap();
        detector.detectInImage(image)
                .addOnSuccessListener(barcodes -> {
                    busy = false;
                    // Clearing first keeps a single frame graphic on the overlay; without it each
                    // result would stack another bitmap.
                    overlay.clear();
                    overlay.addGraphic(new FrameGraphic(overlay, frame));
                    overlay.postInvalidate();
                    if (callback != null)
                        callback.onSuccess(frame, barcodes, metadata, overlay);
                })
                .addOnFailureListener(e -> {
                    busy = false;
                    if (callback != null)
                        callback.onFailure(e);
                });
    }

    public void stop() {
        detector.close();
    }

    /** The camera frame, scaled to fill the overlay. */
    public static class FrameGraphic extends GraphicOverlay.Graphic {
        public final Bitmap frame;

        public FrameGraphic(GraphicOverlay overlay, Bitmap frame) {
            super(overlay);
            this.frame = frame;
        }

        @Override
        public void draw(Canvas canvas) {
            // A null source rect draws the whole bitmap, stretched to the canvas size without
            // keeping its aspect ratio.
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        }
    }
}
