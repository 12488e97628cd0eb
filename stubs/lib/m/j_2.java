// Stand-in for Retrofit's Converter (obfuscated m.j_2): a(body) turns a response body into a value.
// j_2.a_2 = Converter.Factory: a(type) gives the converter for a declared type, or null if it
// can't make that type.
package m;

import i.h0;

import java.io.IOException;
import java.lang.reflect.Type;

public interface j_2 {
    Object a(h0 body) throws IOException;

    abstract class a_2 {
        public abstract j_2 a(Type type);
    }
}
