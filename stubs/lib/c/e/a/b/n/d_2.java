// Stand-in for Play services' OnFailureListener (c.e.a.b.n.d_2). Not the library.
package c.e.a.b.n;

public interface d_2 {
    void onFailure(Exception e);
}
