// Stand-in for Play services' OnCompleteListener. Not the library.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
