// Stand-in for Play services' Scope. Not the library: an OAuth scope, equal to another by its URI.
package com.google.android.gms.common.api;

public class Scope {
    private final String uri;

    public Scope(int versionCode, String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
