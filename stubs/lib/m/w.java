// Stand-in for Retrofit's Response (obfuscated m.w): field b = body(), the converted body of a 2xx
// answer, or null for any other status.
package m;

public class w<T> {
    public final T b;

    w(T body) {
        b = body;
    }
}
