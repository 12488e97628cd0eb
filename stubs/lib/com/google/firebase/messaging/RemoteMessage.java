// Stand-in for Firebase's RemoteMessage. Not the library: a sender and a data map. A try makes one
// with new RemoteMessage.Builder(to).setData(map) or .addData(key, value), then .build(); from is
// left unset there, as in the library's builder.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final String to;
    private final Map<String, String> data;

    RemoteMessage(String from, String to, Map<String, String> data) {
        this.from = from;
        this.to = to;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(null, to, data);
        }
    }
}
