// Stand-in for ML Kit's FirebaseVisionBarcodeDetectorOptions (c.e.d.o.b.c.c_2). Not the library: the
// formats to look for (an OR of c.e.d.o.b.c.a_2's format flags; 0 = all) and the executor detection
// runs on (null = the detector's own thread).
package c.e.d.o.b.c;

import java.util.concurrent.Executor;

public class c_2 {
    public final int formats;
    public final Executor executor;

    public c_2(int formats, Executor executor) {
        this.formats = formats;
        this.executor = executor;
    }
}
