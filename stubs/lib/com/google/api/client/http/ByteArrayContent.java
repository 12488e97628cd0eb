// Stand-in for the Google API client's ByteArrayContent. Not the library: a content type and a
// slice of a byte array.
package com.google.api.client.http;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

public class ByteArrayContent {
    private final String type;
    private final byte[] bytes;

    public ByteArrayContent(String type, byte[] array, int offset, int length) {
        this.type = type;
        // Copied now, unlike the library, which reads the caller's array when sent.
        this.bytes = Arrays.copyOfRange(array, offset, offset + length);
    }

    public String getType() {
        return type;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}
