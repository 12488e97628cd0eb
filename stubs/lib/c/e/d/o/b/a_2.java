// Stand-in for ML Kit's FirebaseVision (c.e.d.o.b.a_2). Not the library: a() is the instance, field a
// the app handle that the barcode detector's factory takes.
package c.e.d.o.b;

import c.e.a.b.i.i.c3;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final c3 a = new c3();

    /** getInstance */
    public static a_2 a() {
        return INSTANCE;
    }
}
