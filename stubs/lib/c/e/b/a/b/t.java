// Stand-in for the Google API client's HttpTransport (c.e.b.a.b.t). Not the library: the Drive
// stand-in sends nothing over HTTP, so a transport only marks the client's make-up.
package c.e.b.a.b;

public abstract class t {
}
