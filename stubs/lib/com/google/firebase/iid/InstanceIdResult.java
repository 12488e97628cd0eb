// Stand-in for Firebase's InstanceIdResult. Not the library: the instance id and its token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
