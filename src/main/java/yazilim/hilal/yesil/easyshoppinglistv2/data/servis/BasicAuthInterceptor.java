/*
 * Builds an HTTP Basic Authorization value once from a user name and password, then attaches it to
 * each request that passes through this OkHttp interceptor.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class BasicAuthInterceptor implements Interceptor {

    public String credentials;

    /**
     * For example, user a and password b become "a:b", which encodes in base64 as "YTpi", so
     * credentials is "Basic YTpi".
     */
    public BasicAuthInterceptor(String user, String password) {
        Charset UTF8 = StandardCharsets.UTF_8;
        String userAndPassword = user + ":" + password;
        ByteString basicToken = ByteString.encodeString(userAndPassword, UTF8);
        credentials = "Basic " + basicToken.base64();
    }

    // adds the Authorization header to every outgoing request
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        // header replaces any Authorization value already on the request rather than adding a
        // second one.
        requestBuilder.header("Authorization", credentials);
        request = requestBuilder.build();
        return chain.proceed(request);
    }
}
