// Stand-in for Play services' GoogleApiAvailability. Not the library: Play services always count as
// available; the error dialog is a plain alert naming the code.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0, success. */
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setOnCancelListener(cancelListener)
                .create();
    }
}
