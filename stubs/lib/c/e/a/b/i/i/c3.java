// Stand-in for ML Kit's vision app handle (c.e.a.b.i.i.c3). Not the library: a token that
// FirebaseVision (c.e.d.o.b.a_2) hands to the barcode detector's factory; it carries nothing.
package c.e.a.b.i.i;

public class c3 {
}
