// Stand-in for the speech library's Speech under its real name; the obfuscated h.a.a.d_2 holds the
// members. Not the library.
package net.gotev.speech;

import android.content.Context;

import h.a.a.d_2;

public class Speech extends d_2 {
    private Speech(Context context, String callingPackage) {
        super(context, callingPackage);
    }
}
