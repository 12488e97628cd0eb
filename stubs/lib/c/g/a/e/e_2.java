// Stand-in for the file-storage helper's OrderType (obfuscated name). Not the library.
package c.g.a.e;

public enum e_2 {
    NAME,
    DATE,
    SIZE
}
