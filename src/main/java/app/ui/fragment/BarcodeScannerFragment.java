/*
 * Shows a full-screen camera preview that scans barcodes and, on the first frame with any barcode,
 * adds a result fragment over the activity. onCreateView inflates the layout and calls
 * startThread, which either requests the camera permission or starts a thread that posts a message
 * to handler. The handler then runs setupDetector, which builds the detector, camera source and
 * processor and ends by calling startCameraSource. The context saved in onAttach is cast to
 * BarcodeScannerActivity wherever the activity is needed.
 */
package app.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.MlKitContext;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;

import java.io.IOException;
import java.util.List;

import app.barcode.BarcodeProcessor;
import app.barcode.camera.BarcodeCameraSource;
import app.barcode.camera.FrameMetadata;
import app.databinding.BarcodeBindingBase;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.BarcodeScannerActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.barcode.common.GraphicOverlay;

public class BarcodeScannerFragment extends RevealFragment {
    public String TAG = "BarcodeScannerActivity";

    public Context context;
    public BarcodeBindingBase binding;
    public BarcodeProcessor barcodeProcessor;
    public boolean cameraSource;
    public Toast toast;


    /**
     * Set by setupDetector and set back to null when attaching it to the preview throws an
     * IOException; startCameraSource skips attaching while it is null.
     */
    public BarcodeCameraSource barcodeSource = null;
    public boolean torchEnabled = false;
    /**
     * Guards the detection callback so only the first frame with barcodes opens a result screen;
     * onCreateView sets it back to true each time the view is created.
     */
    public boolean firstDetection = true;
    public boolean restarted = false;




    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * fragment, so handleMessage runs there and not on the worker thread from startThread. The
     * message contents are ignored, and setup happens only while the preview view exists.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(TAG, "handleMessage: ");
            if (binding.cameraPreview != null) {
                setupDetector();
            }
        }
    };

    public final Runnable permissionRunnable = () -> {
        Log.d(TAG, "mMessageSender: ");
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putBoolean("CAMERA_PERMISSION_GRANTED", false);
        msg.setData(bundle);
        handler.sendMessage(msg);
    };


    /**
     * Because onRequestPermissionsResult forwards to EasyPermissions, this method runs again once
     * request 1001 is granted. Without the permission it shows the rationale text and requests it,
     * leaving setup to that later call.
     */
    @AfterPermissionGranted(1001)
    private void startThread() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            if (binding.cameraPreview != null) {
                new Thread(permissionRunnable).start();
            }
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.need_permission_camera),
                    1001, perms);
        }
    }

    /**
     * Must run after onCreateView has set binding, because it reads binding.graphicOverlay and
     * ends by attaching the new source to binding.cameraPreview. The processor's callback is set
     * before the processor is handed to the source.
     */
    public final void setupDetector() {
        // the requested barcode formats are ORed into one mask
        int[] formats = new int[0];
        int formatMask = 0;
        for (int format : formats) {
            formatMask |= format;
        }
        FirebaseVisionBarcodeDetectorOptions options = new FirebaseVisionBarcodeDetectorOptions(formatMask, null);
        MlKitContext visionApp = FirebaseVision.getInstance().mlKitContext;
        Preconditions.checkNotNull(options, "Please provide a valid FirebaseVisionBarcodeDetectorOptions");
        FirebaseVisionBarcodeDetector detector = FirebaseVisionBarcodeDetector.getInstance(visionApp, options);

        barcodeSource =  new BarcodeCameraSource(getScannerActivity(), binding.graphicOverlay);

        barcodeSource.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);

        barcodeProcessor = new BarcodeProcessor(detector);
        barcodeProcessor.callback = createDetectionCallback();
        barcodeSource.setFrameProcessor(barcodeProcessor);
        startCameraSource();
    }

    /**
     * Works only after onAttach and only when the host is a BarcodeScannerActivity; any other host
     * makes the cast throw ClassCastException.
     */
    public BarcodeScannerActivity getScannerActivity(){
        return ((BarcodeScannerActivity)context);
    }

    /**
     * Empty lists and every success after the first hit are ignored. The frame bitmap and barcodes
     * go to a new BarcodeResultFragment added on top of R.id.root with no back-stack entry.
     * Failures are dropped without any message.
     */
    public BarcodeProcessor.DetectionCallback createDetectionCallback() {
        return new BarcodeProcessor.DetectionCallback() {
            @Override
            public void onSuccess(Bitmap inputBitmap, List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {

                if (barcodes.size() > 0) {
                    if (firstDetection) {
                        firstDetection=false;
                        // One result screen shows the barcodes found.
                        BarcodeResultFragment barcodeResultFragment = new BarcodeResultFragment();
                        barcodeResultFragment.barcodeBounds = barcodes;
                        barcodeResultFragment.barcodeBitmap = inputBitmap;
                        FragmentTransaction transaction = getScannerActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.root, barcodeResultFragment, null);
                        transaction.commit();

                        if (torchEnabled) {
                            getScannerActivity().finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {

            }

        };
    }



    /**
     * A Play services status other than 0 (success) shows the error dialog, but the method still
     * goes on. The source is attached only when it and both views exist; after an IOException it
     * is released and nulled.
     */
    public void startCameraSource() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        Log.d(TAG, "startCameraSource: "+code);
        if (code != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(getScannerActivity(), code, 1001, null).show();
        }
        if ( barcodeSource != null && binding.cameraPreview != null && binding.graphicOverlay != null) {
            try {
                Log.d(TAG, "startCameraSource: ");
                binding.cameraPreview.setCameraSourceAndOverlay(barcodeSource, binding.graphicOverlay);

            } catch (IOException e) {
                Log.d(TAG, "Unable to start camera source.", e);
                barcodeSource.release();
                barcodeSource = null;
            }
        }else {
            Log.d(TAG, "startCameraSource: not started");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scanner, group, false);
        View root = binding.getRoot();
        super.revealOnLayout(root);

        Crashlytics.log("FragmentBarcodeScanner");

        firstDetection = true;
        if ( getScannerActivity().getWindow() != null) {
            getScannerActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Log.e(TAG, "Barcode scanner could not go into fullscreen mode!");
        }
        // Called last so that binding.cameraPreview already exists when startThread checks it.
        startThread();
        return root;
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }

}
