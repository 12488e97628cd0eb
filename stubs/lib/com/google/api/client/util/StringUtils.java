// Stand-in for the Google API client's StringUtils. Not the library.
package com.google.api.client.util;

import java.nio.charset.StandardCharsets;

public class StringUtils {
    public static byte[] getBytesUtf8(String string) {
        return string == null ? null : string.getBytes(StandardCharsets.UTF_8);
    }
}
