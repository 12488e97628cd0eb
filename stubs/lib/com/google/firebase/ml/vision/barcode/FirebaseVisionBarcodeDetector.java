// Stand-in for ML Kit's FirebaseVisionBarcodeDetector. Not the library: decodes the barcodes in an
// image with ZXing (every barcode found, of the option's formats), off the main thread; the task's
// listeners run on the main thread. No barcode gives an empty list. Each barcode's bounding box is
// found on the image's black-and-white matrix (see internal.BarcodeSource).
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.internal.firebase_ml.MlKitContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.barcode.internal.BarcodeSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseVisionBarcodeDetector implements Closeable {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final ExecutorService ownExecutor = Executors.newSingleThreadExecutor();
    private final Executor executor;

    private FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options.formats != 0) {
            List<BarcodeFormat> formats = new ArrayList<>();
            for (BarcodeFormat format : BarcodeFormat.values()) {
                if ((BarcodeSource.format(format) & options.formats) != 0) {
                    formats.add(format);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        executor = options.executor != null ? options.executor : ownExecutor;
    }

    /** The factory behind FirebaseVision's getVisionBarcodeDetector(options) (internal in the library). */
    public static FirebaseVisionBarcodeDetector getInstance(MlKitContext context, FirebaseVisionBarcodeDetectorOptions options) {
        return new FirebaseVisionBarcodeDetector(options);
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(executor, () -> detect(image));
    }

    private List<FirebaseVisionBarcode> detect(FirebaseVisionImage image) {
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), image.getPixels());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                barcodes.add(new FirebaseVisionBarcode(new BarcodeSource(result, bitmap.getBlackMatrix())));
            }
        } catch (NotFoundException e) {
            // no barcode in the image
        }
        return barcodes;
    }

    @Override
    public void close() {
        ownExecutor.shutdown();
    }
}
