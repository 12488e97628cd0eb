// Stand-in for the Google API client's ByteArrayContent (c.e.b.a.b.c_2). Not the library: a content
// type and a slice of a byte array.
package c.e.b.a.b;

import java.util.Arrays;

public class c_2 {
    public final String type;
    private final byte[] bytes;

    public c_2(String type, byte[] array, int offset, int length) {
        this.type = type;
        this.bytes = Arrays.copyOfRange(array, offset, offset + length);
    }

    public byte[] bytes() {
        return bytes.clone();
    }
}
