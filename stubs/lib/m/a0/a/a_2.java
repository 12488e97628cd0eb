// Stand-in for Retrofit's GsonConverterFactory (obfuscated m.a0.a.a_2): reads a JSON body into
// the declared type with the given Gson, so its registered type adapters apply.
// An empty body is an EOFException, as Gson's reader gives.
package m.a0.a;

import com.google.gson.Gson;

import m.j_2;

import java.io.EOFException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2 extends j_2.a_2 {
    private final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public j_2 a(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        return body -> {
            String json = body.string();
            if (json.trim().isEmpty()) throw new EOFException("End of input");
            return gson.fromJson(json, raw);
        };
    }
}
