// Stand-in for Play services' OnSuccessListener (c.e.a.b.n.e_2). Not the library.
package c.e.a.b.n;

public interface e_2<T> {
    void onSuccess(T result);
}
