// Stand-in for Retrofit's ScalarsConverterFactory (obfuscated m.a0.b.k_2): a String body as text.
package m.a0.b;

import m.j_2;

import java.lang.reflect.Type;

public class k_2 extends j_2.a_2 {
    @Override
    public j_2 a(Type type) {
        return type == String.class ? body -> body.string() : null;
    }
}
