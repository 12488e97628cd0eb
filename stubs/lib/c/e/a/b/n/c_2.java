// Stand-in for Play services' OnCompleteListener (c.e.a.b.n.c_2). Not the library.
package c.e.a.b.n;

public interface c_2<T> {
    void onComplete(f_2<T> task);
}
