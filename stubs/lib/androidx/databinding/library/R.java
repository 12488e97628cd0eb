// Stand-in for the data-binding library's resource ids (androidx.databinding.library.R), not the library.
// id.dataBinding is the tag key a binding is kept under on its root view; View.setTag(int, Object)
// takes only an app resource id, so the app's res pins id/dataBinding to this value in public.xml.
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int dataBinding = 0x7f0b0000;

        private id() {
        }
    }
}
