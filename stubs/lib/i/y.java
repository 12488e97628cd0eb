// Stand-in for OkHttp's OkHttpClient (obfuscated i.y), built from y.b_2 (Builder: field f =
// interceptors; y_2, z, A = connect, read and write timeouts in ms). execute(request) runs the
// interceptors in order and sends the request with java.net.HttpURLConnection, which honours the
// JVM's http.proxyHost/http.proxyPort. The write timeout has no HttpURLConnection counterpart.
package i;

import i.l0.f.f_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class y {
    public final List<v> interceptors;
    private final int connectTimeout;
    private final int readTimeout;

    public y(b_2 builder) {
        interceptors = new ArrayList<>(builder.f);
        connectTimeout = builder.y_2;
        readTimeout = builder.z;
    }

    public f0 execute(b0 request) throws IOException {
        try {
            return new f_2(this, 0, request).a(request);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    public f0 send(b0 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod(request.method);
        for (int n = 0; n < request.headers.names.size(); n++) {
            connection.addRequestProperty(request.headers.names.get(n), request.headers.values.get(n));
        }
        if (request.body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.contentType);
            connection.setFixedLengthStreamingMode(request.body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body);
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            in = new ByteArrayInputStream(new byte[0]);
        }
        return new f0(code, connection.getResponseMessage(), new h0(connection.getContentLengthLong(), in));
    }

    public static class b_2 {
        public final List<v> f = new ArrayList<>();
        public int y_2 = 10_000;
        public int z = 10_000;
        public int A = 10_000;
    }
}
