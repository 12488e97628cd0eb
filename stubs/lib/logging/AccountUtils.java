// Stand-in for the Crashlytics log (c.b.a.a_2.a) under another name; it hands on to that stand-in.
package logging;

public final class AccountUtils {
    private AccountUtils() {
    }

    public static void log(String message) {
        c.b.a.a_2.a(message);
    }
}
