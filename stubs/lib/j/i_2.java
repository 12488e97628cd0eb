// Stand-in for Okio's ByteString (obfuscated j.i_2): a(String, Charset) = encodeString,
// a() = base64.
package j;

import java.nio.charset.Charset;
import java.util.Base64;

public class i_2 {
    private final byte[] bytes;

    private i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static i_2 a(String text, Charset charset) {
        return new i_2(text.getBytes(charset));
    }

    public String a() {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
