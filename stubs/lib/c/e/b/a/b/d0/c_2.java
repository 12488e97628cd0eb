// Stand-in for the Google API client's ApacheHttpTransport (c.e.b.a.b.d0.c_2). Not the library: see t.
package c.e.b.a.b.d0;

public class c_2 extends c.e.b.a.b.t {
}
