package c.e.e;

import com.google.gson.Gson;

/**
 * Stand-in: Gson under its obfuscated name, handing on to the real Gson (field gson): a(Object)
 * is toJson and a(String, Class) fromJson.
 */
public class k_2 {
    public final Gson gson;

    public k_2() {
        this(new Gson());
    }

    k_2(Gson gson) {
        this.gson = gson;
    }

    public String a(Object value) {
        return gson.toJson(value);
    }

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
