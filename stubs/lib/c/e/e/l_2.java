package c.e.e;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Stand-in: GsonBuilder under its obfuscated name, handing on to the real GsonBuilder:
 * a(Type, Object) is registerTypeAdapter and a() create.
 */
public class l_2 {
    private final GsonBuilder builder = new GsonBuilder();

    public l_2 a(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public k_2 a() {
        return new k_2(builder.create());
    }
}
