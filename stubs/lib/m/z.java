// Stand-in for Retrofit's Utils (obfuscated m.z): a(object, message) = checkNotNull.
package m;

public class z {
    public static <T> T a(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
