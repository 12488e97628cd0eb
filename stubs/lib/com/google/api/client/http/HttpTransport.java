// Stand-in for the Google API client's HttpTransport. Not the library: the Drive stand-in sends
// nothing over HTTP, so a transport only marks the client's make-up.
package com.google.api.client.http;

public abstract class HttpTransport {
}
