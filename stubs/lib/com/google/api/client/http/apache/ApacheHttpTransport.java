// Stand-in for the Google API client's ApacheHttpTransport. Not the library: see HttpTransport.
package com.google.api.client.http.apache;

import com.google.api.client.http.HttpTransport;

public class ApacheHttpTransport extends HttpTransport {
}
