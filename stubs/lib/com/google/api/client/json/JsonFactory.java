// Stand-in for the Google API client's JsonFactory. Not the library: the Drive stand-in parses no
// JSON, so a factory only marks the client's make-up.
package com.google.api.client.json;

public abstract class JsonFactory {
}
