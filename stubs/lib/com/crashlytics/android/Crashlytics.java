// Stand-in for Crashlytics, a Fabric kit. Not the library: its log goes to android.util.Log;
// nothing is reported anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
