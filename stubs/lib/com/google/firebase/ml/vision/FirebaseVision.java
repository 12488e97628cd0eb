// Stand-in for ML Kit's FirebaseVision. Not the library: mlKitContext (internal in the library) is
// the app handle that the barcode detector's factory takes.
package com.google.firebase.ml.vision;

import com.google.android.gms.internal.firebase_ml.MlKitContext;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public final MlKitContext mlKitContext = new MlKitContext();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }
}
