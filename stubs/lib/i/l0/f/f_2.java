// Stand-in for OkHttp's RealInterceptorChain (obfuscated i.l0.f.f_2): field f = request(),
// a(request) = proceed: the next interceptor in order, or after the last one the client really
// sends the request. An IOException comes out of a(..) as an UncheckedIOException.
package i.l0.f;

import i.b0;
import i.f0;
import i.v;
import i.y;

import java.io.IOException;
import java.io.UncheckedIOException;

public class f_2 implements v.a_2 {
    public final b0 f;
    private final y client;
    private final int index;

    public f_2(y client, int index, b0 request) {
        this.client = client;
        this.index = index;
        this.f = request;
    }

    public f0 a(b0 request) {
        try {
            if (index == client.interceptors.size()) {
                return client.send(request);
            }
            return client.interceptors.get(index).intercept(new f_2(client, index + 1, request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
