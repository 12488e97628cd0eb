// Stand-in for OkHttp's Response (obfuscated i.f0): status code and message, and the body.
package i;

public class f0 {
    public final int code;
    public final String message;
    public final h0 body;

    public f0(int code, String message, h0 body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
