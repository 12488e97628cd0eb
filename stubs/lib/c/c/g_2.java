// Stand-in for Facebook's CallbackManager (obfuscated name); its implementation is c.c.f0.d_2. Not
// the library.
package c.c;

public interface g_2 {
}
