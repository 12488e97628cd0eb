// Stand-in for Retrofit (obfuscated m.x), built from x.b_2 (Builder: a(url) = baseUrl, field d =
// converter factories, field b = the client, a() = build). a(Class) = create: a
// java.lang.reflect.Proxy whose methods build a request from their annotations (m.b0.*: @POST or
// @GET with a path or an @Url parameter, @FormUrlEncoded with @Field parameters, @Streaming) and
// return an m.b_2 call. Bodies: i.h0 as is (read into memory unless @Streaming), Void dropped,
// any other type through the first factory that makes it.
package m;

import i.b0;
import i.h0;
import i.y;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class x {
    private final String baseUrl;
    private final List<j_2.a_2> factories;
    private final y client;

    x(b_2 builder) {
        baseUrl = builder.baseUrl;
        factories = new ArrayList<>(builder.d);
        client = builder.b;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private m.b_2<Object> call(Method method, Object[] args) throws UnsupportedEncodingException {
        b0.a_2 request = new b0.a_2();
        String path = null;
        m.b0.l_2 post = method.getAnnotation(m.b0.l_2.class);
        m.b0.e_2 get = method.getAnnotation(m.b0.e_2.class);
        if (post != null) {
            request.method = "POST";
            path = post.value();
        } else if (get != null) {
            request.method = "GET";
            path = get.value();
        }
        StringBuilder form = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int n = 0; n < args.length; n++) {
            for (Annotation annotation : annotations[n]) {
                if (annotation instanceof m.b0.u) {
                    path = String.valueOf(args[n]);
                } else if (annotation instanceof m.b0.b_2 && args[n] != null) {
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(((m.b0.b_2) annotation).value(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(args[n]), "UTF-8"));
                }
            }
        }
        if (path == null) {
            throw new IllegalArgumentException("No HTTP method or URL on " + method);
        }
        request.url = URI.create(baseUrl).resolve(path).toString();
        if (method.isAnnotationPresent(m.b0.d_2.class)) {
            request.body = form.toString().getBytes(StandardCharsets.UTF_8);
            request.contentType = "application/x-www-form-urlencoded";
        }
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new m.b_2<>(client, request.a(), converter(type, method.isAnnotationPresent(m.b0.t.class)));
    }

    private j_2 converter(Type type, boolean streaming) {
        if (type == h0.class) {
            return streaming ? body -> body : body -> {
                byte[] bytes = body.bytes();
                return new h0(bytes.length, new ByteArrayInputStream(bytes));
            };
        }
        if (type == Void.class) {
            return body -> {
                body.close();
                return null;
            };
        }
        for (j_2.a_2 factory : factories) {
            j_2 converter = factory.a(type);
            if (converter != null) return converter;
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    public static class b_2 {
        private String baseUrl;
        public final List<j_2.a_2> d = new ArrayList<>();
        public y b;

        public b_2 a(String baseUrl) {
            this.baseUrl = z.a(baseUrl, "baseUrl == null");
            return this;
        }

        public x a() {
            return new x(this);
        }
    }
}
