// Stand-in for the Google API client's NetHttpTransport. Not the library: see HttpTransport.
package com.google.api.client.http.javanet;

import com.google.api.client.http.HttpTransport;

public class NetHttpTransport extends HttpTransport {
}
