// Stand-in for Retrofit's Callback (obfuscated m.d_2): called on the main thread.
package m;

public interface d_2<T> {
    void onResponse(b_2<T> call, w<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
