// Stand-in for Play services' OnFailureListener. Not the library.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
