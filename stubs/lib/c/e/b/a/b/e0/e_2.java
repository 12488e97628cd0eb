// Stand-in for the Google API client's NetHttpTransport (c.e.b.a.b.e0.e_2). Not the library: see t.
package c.e.b.a.b.e0;

public class e_2 extends c.e.b.a.b.t {
}
