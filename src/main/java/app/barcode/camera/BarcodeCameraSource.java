/*
 * start opens the camera with the wanted facing, picks the supported preview size nearest the
 * target, sets NV21 output and records the size in use and the frame rotation. It then installs a
 * preview callback that wraps every frame in FrameMetadata for the processor. stop detaches the
 * callback and releases the camera, and release also closes the processor's detector. start and
 * stop share the object's lock, and a second start is ignored until stop has run.
 */
package app.barcode.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.util.List;

import app.barcode.BarcodeProcessor;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.GraphicOverlay;

/**
 * Opens the camera, keeps its preview size and hands each NV21 preview frame, with its metadata,
 * to the frame processor. The processor draws the frames on the overlay, so the preview itself
 * goes to an off-screen texture.
 */
public class BarcodeCameraSource {

    /**
     * Target for closestSize, and the size reported when the camera gives back none.
     */
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;

    public final Activity activity;
    public final GraphicOverlay overlay;
    /**
     * Chooses the camera at the next start; each frame's metadata reports the current value.
     */
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public Size previewSize;
    public Camera camera;
    public BarcodeProcessor frameProcessor;
    public int rotation;

    public BarcodeCameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.overlay = overlay;
        overlay.clear();
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFrameProcessor(BarcodeProcessor processor) {
        frameProcessor = processor;
    }

    public synchronized void start() throws IOException {
        if (camera != null)
            return;
        int cameraId = cameraIdFor(facing);
        if (cameraId == -1)
            throw new IOException("No camera facing " + facing);
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        // closestSize gives null when the camera lists no sizes, and the camera's default size is
        // then kept.
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null)
            parameters.setPreviewSize(size.width, size.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // Read back after setParameters, because the size actually in use is what the metadata
        // must describe.
        Camera.Size chosen = camera.getParameters().getPreviewSize();
        previewSize = chosen != null ? new Size(chosen.width, chosen.height)
                : new Size(PREVIEW_WIDTH, PREVIEW_HEIGHT);
        rotation = frameRotation(cameraId);
        camera.setPreviewCallback((data, cam) -> {
            // Read once into a local, so the null check and the call use the same processor.
            BarcodeProcessor processor = frameProcessor;
            if (processor != null && data != null)
                processor.process(data, new FrameMetadata(previewSize.getWidth(), previewSize.getHeight(), rotation, facing), overlay);
        });
        // The preview needs a target before startPreview. An off-screen texture serves, because
        // frames are shown through the overlay instead.
        camera.setPreviewTexture(new SurfaceTexture(0));
        camera.startPreview();
    }

    public synchronized void stop() {
        if (camera != null) {
            // The callback is removed first, so no frame reaches the processor from a camera being
            // released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
        if (frameProcessor != null)
            frameProcessor.stop();
    }

    public static int cameraIdFor(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing)
                return i;
        }
        // With no camera of that facing, the first camera is used; -1 comes back only when the
        // device has none.
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    public static Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes == null)
            return null;
        for (Camera.Size size : sizes) {
            // The score is the sum of the width and height differences. For example, 640×360
            // scores 120 and 720×480 scores 80, so 720×480 wins; on a tie the earlier size is
            // kept.
            int diff = Math.abs(size.width - PREVIEW_WIDTH) + Math.abs(size.height - PREVIEW_HEIGHT);
            if (best == null || diff < Math.abs(best.width - PREVIEW_WIDTH) + Math.abs(best.height - PREVIEW_HEIGHT))
                best = size;
        }
        return best;
    }

    // Quarter turns that make the camera's frame upright on the screen as it is held now.
    public int frameRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // For a front camera the display rotation is added to the sensor orientation; for a back
        // camera it is subtracted. For example, a back sensor at 90 with the display at 270 gives
        // (90-270+360)%360 = 180, which is 2 quarter turns.
        int angle = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + degrees) % 360
                : (info.orientation - degrees + 360) % 360;
        return angle / 90;
    }
}
