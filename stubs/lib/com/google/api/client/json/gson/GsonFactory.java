// Stand-in for the Google API client's GsonFactory. Not the library: see JsonFactory.
package com.google.api.client.json.gson;

import com.google.api.client.json.JsonFactory;

public class GsonFactory extends JsonFactory {
}
