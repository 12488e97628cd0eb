// Stand-in for Retrofit's Response: body() is the converted body of a 2xx answer, or null for any
// other status (and for 204 and 205).
package retrofit2;

/**
 * Only body(); no code() or errorBody().
 */
public final class Response<T> {
    private final T body;

    Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
