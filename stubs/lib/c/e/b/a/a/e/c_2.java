// Stand-in for the Google API client's AbstractGoogleClientRequest (c.e.b.a.a.e.c_2). Not the
// library: a request whose c() (execute) the Drive stand-in carries out on its local folder.
package c.e.b.a.a.e;

import java.io.IOException;

public abstract class c_2<T> {
    /** execute */
    public abstract T c() throws IOException;
}
