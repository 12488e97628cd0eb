// Stand-in for the result converter of Play services' PendingResultUtil.toVoidTask (its name is
// obfuscated in the library). Not the library: turns any result into no value.
package com.google.android.gms.common.internal;

public class ToVoidResultConverter {
    public Void convert(Object result) {
        return null;
    }
}
