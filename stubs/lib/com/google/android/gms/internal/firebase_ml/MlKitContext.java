// Stand-in for ML Kit's internal app handle (its name is obfuscated in the library). Not the
// library: a token that FirebaseVision hands to the barcode detector's factory; it carries nothing.
package com.google.android.gms.internal.firebase_ml;

public class MlKitContext {
}
