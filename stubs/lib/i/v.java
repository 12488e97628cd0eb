// Stand-in for OkHttp's Interceptor (obfuscated i.v) and its Chain (v.a_2). The chain the client
// hands over is an i.l0.f.f_2 (field f = the request, a(request) = proceed).
package i;

import java.io.IOException;

public interface v {
    f0 intercept(a_2 chain) throws IOException;

    interface a_2 {
    }
}
