// Stand-in for Firebase's InstanceIdResult implementation (c.e.d.j.e_2). Not the library: field a is
// the instance id, field b the token.
package c.e.d.j;

public class e_2 implements a_2 {
    public final String a;
    public final String b;

    public e_2(String id, String token) {
        this.a = id;
        this.b = token;
    }
}
