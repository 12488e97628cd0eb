// Stand-in for Fabric's Kit (obfuscated name). Not the library.
package e.a.a.a;

public abstract class k_2 {
}
