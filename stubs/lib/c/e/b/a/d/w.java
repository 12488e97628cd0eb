// Stand-in for the Google API client's StringUtils (c.e.b.a.d.w). Not the library.
package c.e.b.a.d;

import java.nio.charset.StandardCharsets;

public class w {
    /** getBytesUtf8 */
    public static byte[] a(String string) {
        return string == null ? null : string.getBytes(StandardCharsets.UTF_8);
    }
}
