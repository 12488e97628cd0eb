// Stand-in for the Google API client's JsonFactory (c.e.b.a.c.j.a_2). Not the library: the Drive
// stand-in parses no JSON, so the factory only marks the client's make-up.
package c.e.b.a.c.j;

public class a_2 {
}
