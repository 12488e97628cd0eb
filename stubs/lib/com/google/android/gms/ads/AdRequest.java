// Stand-in for Google Mobile Ads' AdRequest under its real name; the obfuscated c.e.a.b.a.d_2 holds it.
// Not the library.
package com.google.android.gms.ads;

import c.e.a.b.a.d_2;

public class AdRequest extends d_2 {
    public static class Builder extends d_2.a_2 {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
