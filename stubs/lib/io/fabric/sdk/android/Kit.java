// Stand-in for Fabric's Kit. Not the library.
package io.fabric.sdk.android;

/**
 * This Kit has no members; the library's Kit is generic and declares the abstract methods
 * getIdentifier, getVersion and doInBackground.
 */
public abstract class Kit {
}
