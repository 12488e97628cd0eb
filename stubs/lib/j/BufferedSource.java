// Stand-in for Okio's BufferedSource: n() = inputStream(), the stream a response body is read from.
package j;

import java.io.InputStream;

public class BufferedSource {
    private final InputStream stream;

    public BufferedSource(InputStream stream) {
        this.stream = stream;
    }

    public InputStream n() {
        return stream;
    }
}
