// Stand-in for the file-storage helper library's OrderType (com.snatik.storage.helpers). Not the
// library: its comparators, which the app builds itself, are c.g.a.e.b_2, c_2 and d_2.
package com.snatik.storage.helpers;

public enum OrderType {
    NAME,
    DATE,
    SIZE
}
