// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name). Not the library.
package c.e.a.b.a.t;

public interface c_2 {
    /** onInitializationComplete */
    void a(b_2 status);
}
