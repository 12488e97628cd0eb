// Stand-in for Firebase's FirebaseInstanceId. Not the library: an id and a token made once per
// install and kept in the properties file "firebase-iid.properties" in the app's files folder (the
// app is found through ActivityThread; with no app running, in java.io.tmpdir). No network.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** A task with the id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        try {
            Properties ids = load();
            source.setResult(new Result(ids.getProperty("id"), ids.getProperty("token")));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private static class Result implements InstanceIdResult {
        private final String id;
        private final String token;

        Result(String id, String token) {
            this.id = id;
            this.token = token;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getToken() {
            return token;
        }
    }

    private synchronized Properties load() throws IOException {
        Application app = ActivityThread.currentApplication();
        File dir = app != null ? app.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "firebase-iid.properties");
        Properties ids = new Properties();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                ids.load(in);
            }
            return ids;
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        ids.setProperty("id", id);
        ids.setProperty("token", id + ":" + UUID.randomUUID().toString().replace("-", ""));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            ids.store(out, null);
        }
        return ids;
    }
}
