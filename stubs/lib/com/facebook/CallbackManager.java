// Stand-in for Facebook's CallbackManager; its implementation is
// com.facebook.internal.CallbackManagerImpl. Not the library.
package com.facebook;

public interface CallbackManager {
}
