// Stand-in for Retrofit's Call (an interface in Retrofit; here the one class that runs a call):
// enqueue(callback) sends the request with the OkHttp client's own enqueue and posts the callback
// to the main looper, as Retrofit does on Android (run directly where none is prepared, as in a
// plain JVM). A 2xx answer's body goes through the converter; any other status, and 204 and 205,
// give a null body; a failure to send or to convert reaches onFailure.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.IOException;

public class Call<T> {
    private final OkHttpClient client;
    private final Request request;
    private final Converter<ResponseBody, ?> converter;

    Call(OkHttpClient client, Request request, Converter<ResponseBody, ?> converter) {
        this.client = client;
        this.request = request;
        this.converter = converter;
    }

    /**
     * Can be called again on the same Call, sending the request anew, where Retrofit throws
     * IllegalStateException; there is no execute, cancel or clone.
     */
    public void enqueue(Callback<T> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = parse(raw);
                } catch (Throwable t) {
                    onMain(() -> callback.onFailure(Call.this, t));
                    return;
                }
                onMain(() -> callback.onResponse(Call.this, response));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                onMain(() -> callback.onFailure(Call.this, e));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Response<T> parse(okhttp3.Response raw) throws IOException {
        ResponseBody body = raw.body();
        int code = raw.code();
        if (code < 200 || code >= 300 || code == 204 || code == 205) {
            // The error body is closed and dropped, whereas Retrofit keeps it as errorBody()
            // alongside the status code.
            body.close();
            return new Response<>(null);
        }
        return new Response<>((T) converter.convert(body));
    }

    private static void onMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
