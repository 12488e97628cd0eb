// Stand-in for OkHttp's Request (obfuscated i.b0): URL, method, headers and an optional body;
// c() = newBuilder. b0.a_2 = Request.Builder: field c_4 = its headers, a() = build.
package i;

public class b0 {
    public final String url;
    public final String method;
    public final Headers headers;
    public final byte[] body;
    public final String contentType;

    b0(a_2 builder) {
        url = builder.url;
        method = builder.method;
        headers = new Headers(builder.c_4);
        body = builder.body;
        contentType = builder.contentType;
    }

    public a_2 c() {
        a_2 builder = new a_2();
        builder.url = url;
        builder.method = method;
        builder.c_4.names.addAll(headers.names);
        builder.c_4.values.addAll(headers.values);
        builder.body = body;
        builder.contentType = contentType;
        return builder;
    }

    public static class a_2 {
        public String url;
        public String method = "GET";
        public final Headers c_4 = new Headers();
        public byte[] body;
        public String contentType;

        public b0 a() {
            return new b0(this);
        }
    }
}
