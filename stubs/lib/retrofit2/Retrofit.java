// Stand-in for Retrofit, built from Retrofit.Builder (baseUrl, addConverterFactory, client, build).
// create(Class) gives a java.lang.reflect.Proxy whose methods build an OkHttp request from their
// annotations (retrofit2.http: @POST or @GET with a path or an @Url parameter, @FormUrlEncoded
// with @Field parameters, @Streaming) and return a Call that the OkHttp client sends. Bodies:
// ResponseBody as it is (read into memory unless @Streaming), Void dropped, any other type
// through the first converter factory that makes it.
package retrofit2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Retrofit {
    private final HttpUrl baseUrl;
    private final List<Converter.Factory> converterFactories;
    private final OkHttpClient client;

    private Retrofit(Builder builder) {
        baseUrl = builder.baseUrl;
        converterFactories = new ArrayList<>(builder.converterFactories);
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // Parses the annotations anew on every call and checks nothing up front, where Retrofit
        // validates and caches each service method; annotations such as @Query, @Path or @Body are
        // ignored.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private Call<Object> call(Method method, Object[] args) {
        String httpMethod = null;
        String path = null;
        POST post = method.getAnnotation(POST.class);
        GET get = method.getAnnotation(GET.class);
        if (post != null) {
            httpMethod = "POST";
            path = post.value();
        } else if (get != null) {
            httpMethod = "GET";
            path = get.value();
        }
        FormBody.Builder form = new FormBody.Builder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int n = 0; n < args.length; n++) {
            for (Annotation annotation : annotations[n]) {
                // @Url simply replaces the @GET or @POST path; Retrofit rejects @Url together with
                // a non-empty path, and a form method without any @Field.
                if (annotation instanceof Url) {
                    path = String.valueOf(args[n]);
                } else if (annotation instanceof Field && args[n] != null) {
                    form.add(((Field) annotation).value(), String.valueOf(args[n]));
                }
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException("No HTTP method on " + method);
        }
        HttpUrl url = baseUrl.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL " + path + " on " + method);
        }
        Request request = new Request.Builder()
                .url(url)
                .method(httpMethod, method.isAnnotationPresent(FormUrlEncoded.class) ? form.build() : null)
                .build();
        // Assumes the return type is a parameterized Call<T>; any other return type fails here
        // with a ClassCastException, where Retrofit looks for a call adapter.
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new Call<>(client, request, converter(type, method));
    }

    private Converter<ResponseBody, ?> converter(Type type, Method method) {
        if (type == ResponseBody.class) {
            if (method.isAnnotationPresent(Streaming.class)) {
                return body -> body;
            }
            return body -> {
                try {
                    Buffer buffer = new Buffer();
                    body.source().readAll(buffer);
                    return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
                } finally {
                    body.close();
                }
            };
        }
        if (type == Void.class) {
            return body -> {
                body.close();
                return null;
            };
        }
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, method.getAnnotations(), this);
            if (converter != null) return converter;
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private OkHttpClient client;

        public Builder baseUrl(String baseUrl) {
            HttpUrl url = HttpUrl.get(Objects.requireNonNull(baseUrl, "baseUrl == null"));
            List<String> segments = url.pathSegments();
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(Objects.requireNonNull(factory, "factory == null"));
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = Objects.requireNonNull(client, "client == null");
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(this);
        }
    }
}
