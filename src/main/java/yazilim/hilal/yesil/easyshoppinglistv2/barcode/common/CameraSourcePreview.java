/*
 * Lays out a SurfaceView for the barcode camera preview and starts the camera once two conditions
 * hold. A source must have been set, which sets startRequested, and the surface must exist, which
 * SurfaceCallback reports through surfaceReady. startIfReady is tried from setCameraSource, from
 * surfaceCreated and on every layout, so whichever event comes last does the start. onLayout
 * scales the child to fill the view while keeping the preview's aspect ratio and centers it,
 * cropping the overflow. After a start, the attached GraphicOverlay gets the preview size with
 * width and height oriented to match the screen.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.barcode.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.barcode.camera.BarcodeCameraSource;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    public Context context;
    public SurfaceView surfaceView;
    /**
     * Set when a source arrives and cleared after a successful start, so later layouts do not
     * restart the camera.
     */
    public boolean startRequested;
    public boolean surfaceReady;
    public GraphicOverlay overlay;
    public BarcodeCameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);

        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * Passing null stops the currently held source before dropping it.
     */
    public void setCameraSource(BarcodeCameraSource cameraSource) throws IOException {
        if (cameraSource == null) {
            stopCamera();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {

            startRequested = true;
            startIfReady();
        }
    }

    public void setShowRequestPopup (boolean showRequestPopup){};
    public void setCurrentFragment (Fragment currentFragment){};

    /**
     * The overlay is stored first because startIfReady, reached through setCameraSource, reads it.
     */
    public void setCameraSourceAndOverlay(BarcodeCameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        setCameraSource(cameraSource);
    }

    @SuppressLint("MissingPermission")
    public final void startIfReady() throws IOException {
        if (startRequested && surfaceReady) {
            cameraSource.start();
            if (overlay != null) {
                // previewSize is read after start(). Example: with a 1280x720 preview in portrait,
                // the overlay gets 720 wide by 1280 high.
                Size size = cameraSource.previewSize;
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortraitMode()) {
                    // Swap width and height sizes when in portrait, since it will be rotated by
                    // 90 degrees
                    overlay.setCameraInfo(min, max, cameraSource.facing);
                } else {
                    overlay.setCameraInfo(max, min, cameraSource.facing);
                }
                overlay.clear();
            }
            startRequested = false;
        }
    }

    public void stopCamera() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback size used while there is no source or no preview size yet.
        int width = 320;
        int height = 240;
        if (cameraSource != null) {
            Size size = cameraSource.previewSize;
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        // The preview is rotated 90 degrees in portrait, so swap the sizes when not in portrait
        if (!isPortraitMode()) {
            int tmp = width;
            //noinspection SuspiciousNameCombination
            width = height;
            height = tmp;
        }

        int childWidth = right - left;
        int childHeight = bottom - top;

        // Scales the preview to fill the layout and centers it, cropping the overflow.
        float widthRatio = (float) childWidth / (float) height;
        float heightRatio = (float) childHeight / (float) width;
        int offsetX;
        int offsetY;
        if (widthRatio > heightRatio) {
            int scaledHeight = (int) (width * widthRatio);
            offsetY = (scaledHeight - childHeight) / 2;
            childHeight = scaledHeight;
            offsetX = 0;
        } else {
            int scaledWidth = (int) (height * heightRatio);
            offsetX = (scaledWidth - childWidth) / 2;
            childWidth = scaledWidth;
            offsetY = 0;
        }

        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(-offsetX, -offsetY, childWidth - offsetX, childHeight - offsetY);
        }

        try {
            // Layout can finish after the surface was created, so the start is retried here too.
            startIfReady();
        } catch (IOException e) {
            Log.e("MIDemoApp:Preview", "Could not start camera source.", e);
        }
    }

    public final boolean isPortraitMode() {
        int orientation = context.getResources().getConfiguration().orientation;
        // ORIENTATION_UNDEFINED and any other value fall through to false, so they are handled
        // like landscape.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        Log.d("MIDemoApp:Preview", "isPortraitMode returning false by default");
        return false;
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceReady = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Log.e("MIDemoApp:Preview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared; the camera is not stopped here.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
