/*
 * Drives a barcode scan from end to end under Robolectric. A PRO user with a stored list taps the
 * barcode button, and the intent this starts is replayed into a real BarcodeScannerActivity. A
 * fake back camera and surface bring up the preview, and a hand-built NV21 frame holding an EAN-13
 * goes to the camera's preview callback. The test then waits until the result screen shows the
 * decoded value, format and value type, with the loading view hidden and a non-empty cropped
 * image. tearDown clears the shadow camera info registered here before the shared reset().
 */
package app.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import app.barcode.camera.BarcodeCameraSource;
import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.BarcodeScannerActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;

import static app.adapters.PaidFeatureGateTest.buyProForTest;
import static app.adapters.PaidFeatureGateTest.storeList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.findText;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.idle;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.reset;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.startApp;
import static yazilim.hilal.yesil.easyshoppinglistv2.AppTestSupport.waitFor;

/** A PRO user scans a product's EAN-13 from a list: the result screen shows it with its cropped image. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeResultTest {

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        reset();
    }

    @Test
    public void anEan13FromTheCameraReachesTheResultScreen() throws Exception {
        // PRO is bought and the list is stored before startApp, so the app starts with both in
        // place. open waits for 0 item rows because this list is opened empty.
        buyProForTest();
        storeList("Weekend");
        MainActivity activity = startApp();
        CheckListTest.open(activity, "Weekend", 0).binding.btnBarcode.performClick();
        idle();
        // Captures the intent that the list screen started, so that the scanner is built with
        // exactly the extras the app passed.
        Intent started = shadowOf(activity).getNextStartedActivity();

        // A back camera, and the camera permission granted.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as back-facing. The camera permission is granted before
        // setup(), so it is already held when the scanner is created.
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, started).setup().get();
        idle();
        // The preview's surface comes up, and the camera starts.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(scanner.scannerFragment.binding.cameraPreview.surfaceView).getFakeSurfaceHolder();
        // Every callback registered on the fake holder gets surfaceCreated directly. barcodeSource
        // is read only afterwards, once the camera has started.
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        BarcodeCameraSource source = scanner.scannerFragment.barcodeSource;

        // The preview frame (NV21): the barcode's bars in its middle on white, then the chroma plane at 128.
        int width = source.previewSize.getWidth(), height = source.previewSize.getHeight();
        // The barcode is drawn at half the frame's width and a third of its height, for example
        // 320x160 in a 640x480 frame, which leaves white margin on all sides.
        BitMatrix bars = new MultiFormatWriter().encode("4006381333931", BarcodeFormat.EAN_13, width / 2, height / 3);
        byte[] frame = new byte[width * height * 3 / 2];
        // Filling the whole buffer with 128 gives neutral chroma; the loop below then overwrites
        // only the luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                // bx and by shift into the centred barcode. With width 640 and a bar width of 320,
                // x=160 maps to bx=0. Pixels where bx or by falls outside the matrix stay light at
                // 235, and set modules become 16.
                int bx = x - (width - bars.getWidth()) / 2, by = y - (height - bars.getHeight()) / 2;
                boolean dark = bx >= 0 && by >= 0 && bx < bars.getWidth() && by < bars.getHeight() && bars.get(bx, by);
                frame[y * width + x] = (byte) (dark ? 16 : 235);
            }
        shadowOf(source.camera).invokePreviewCallback(frame);

        View screen = scanner.getWindow().getDecorView();
        // Decoding finishes asynchronously, so waitFor polls until the text appears. Each label is
        // the resource string, a space, a colon and the value, with no space after the colon.
        waitFor(() -> findText(screen, scanner.getString(R.string.rawValue) + " :4006381333931") != null);
        assertTrue(findText(screen, scanner.getString(R.string.format) + " :32").isShown());
        assertTrue(findText(screen, scanner.getString(R.string.valueType) + " :5").isShown());
        assertEquals(View.GONE, scanner.binding.loading.getVisibility());
        ImageView image = scanner.findViewById(R.id.imgBarcode);
        Bitmap crop = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The image view holds a BitmapDrawable; a positive width and height show that a crop was
        // actually produced.
        assertTrue(crop.getWidth() > 0 && crop.getHeight() > 0);
    }
}
