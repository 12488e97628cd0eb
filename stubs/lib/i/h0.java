// Stand-in for OkHttp's ResponseBody (obfuscated i.h0): b() = contentLength (-1 if unknown),
// q() = source, whose n() gives the InputStream; bytes() and string() read it all and close it.
package i;

import j.BufferedSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class h0 {
    private final long contentLength;
    private final InputStream stream;

    public h0(long contentLength, InputStream stream) {
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public long b() {
        return contentLength;
    }

    public BufferedSource q() {
        return new BufferedSource(stream);
    }

    public byte[] bytes() throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    public String string() throws IOException {
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    public void close() throws IOException {
        stream.close();
    }
}
