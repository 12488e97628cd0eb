// Stand-in for ML Kit's FirebaseVisionBarcodeDetectorOptions. Not the library: the formats to look
// for (an OR of FirebaseVisionBarcode's format flags; 0 = all) and the executor detection runs on
// (null = the detector's own thread).
package com.google.firebase.ml.vision.barcode;

import java.util.concurrent.Executor;

public class FirebaseVisionBarcodeDetectorOptions {
    public final int formats;
    public final Executor executor;

    /**
     * Made directly here; the library builds these through its Builder.
     */
    public FirebaseVisionBarcodeDetectorOptions(int formats, Executor executor) {
        this.formats = formats;
        this.executor = executor;
    }
}
