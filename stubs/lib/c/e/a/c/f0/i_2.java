// Stand-in for a merged class of static helpers under its obfuscated name; of its members only a
// precondition check is still called (by the Google API client's credential code that the app
// inlines). Not the library.
package c.e.a.c.f0;

public final class i_2 {
    private i_2() {
    }

    /** Preconditions.checkArgument. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
