// Stand-in for the data-binding library's R.id under its obfuscated name (b.l.g.a_2).
// dataBinding is the tag key a binding is kept under on its root view; View.setTag(int, Object)
// takes only an app resource id, so the app's res pins id/dataBinding to this value in public.xml.
package b.l.g;

public final class a_2 {
    public static final int dataBinding = 0x7f0b0000;

    private a_2() {
    }
}
