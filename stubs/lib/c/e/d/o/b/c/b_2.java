// Stand-in for ML Kit's FirebaseVisionBarcodeDetector (c.e.d.o.b.c.b_2). Not the library: decodes the
// barcodes in an image with ZXing (every barcode found, of the option's formats), off the main
// thread; the task's listeners run on the main thread. No barcode gives an empty list. Each barcode's
// bounding box is found on the image's black-and-white matrix (see c.e.d.o.b.c.d.f_2).
package c.e.d.o.b.c;

import c.e.a.b.i.i.c3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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

public class b_2 implements Closeable {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final ExecutorService ownExecutor = Executors.newSingleThreadExecutor();
    private final Executor executor;

    private b_2(c_2 options) {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options.formats != 0) {
            List<BarcodeFormat> formats = new ArrayList<>();
            for (BarcodeFormat format : BarcodeFormat.values()) {
                if ((c.e.d.o.b.c.d.f_2.format(format) & options.formats) != 0) {
                    formats.add(format);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        executor = options.executor != null ? options.executor : ownExecutor;
    }

    /** getVisionBarcodeDetector(options) */
    public static b_2 a(c3 app, c_2 options) {
        return new b_2(options);
    }

    public Task<List<a_2>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(executor, () -> detect(image));
    }

    private List<a_2> detect(FirebaseVisionImage image) {
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), image.getPixels());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        List<a_2> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                barcodes.add(new a_2(new c.e.d.o.b.c.d.f_2(result, bitmap.getBlackMatrix())));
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
