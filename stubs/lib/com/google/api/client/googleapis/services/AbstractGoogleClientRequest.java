// Stand-in for the Google API client's AbstractGoogleClientRequest. Not the library: a request that
// the Drive stand-in carries out on its local folder when executed.
package com.google.api.client.googleapis.services;

import java.io.IOException;

public abstract class AbstractGoogleClientRequest<T> {
    public abstract T execute() throws IOException;
}
