// Stand-in for the Drive API client (Drive v3). Not the library: "Drive" is a local folder, "drive"
// in the files folder of the credential's context (java.io.tmpdir when it has none). Each file is
// <id> (its content) with <id>.properties (name, mimeType, parents). files() gives Create, Get and
// List requests; List's query takes clauses "name = '...'", "name contains '...'",
// "mimeType = '...'" and "mimeType contains '...'" joined by "and".
package com.google.api.services.drive;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Drive {
    private static final Pattern CLAUSE =
            Pattern.compile("\\s*(name|mimeType)\\s*(=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*");

    private final java.io.File folder;

    public Drive(Builder builder) {
        Context context = builder.credential.getContext();
        java.io.File base = context != null ? context.getFilesDir() : new java.io.File(System.getProperty("java.io.tmpdir"));
        folder = new java.io.File(base, "drive");
    }

    public Files files() {
        return new Files();
    }

    /** Nothing to set up for a local request. */
    public void initialize(AbstractGoogleClientRequest<?> request) {
    }

    private File metadata(String id) throws IOException {
        java.io.File meta = new java.io.File(folder, id + ".properties");
        if (id.contains("/") || !meta.isFile()) {
            // A plain IOException here; the library throws GoogleJsonResponseException, a subclass
            // carrying the 404 status.
            throw new IOException("File not found: " + id);
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(meta)) {
            p.load(in);
        }
        String parents = p.getProperty("parents", "");
        return new File()
                .setId(id)
                .setName(p.getProperty("name"))
                .setMimeType(p.getProperty("mimeType"))
                .setParents(parents.isEmpty() ? new ArrayList<>() : Arrays.asList(parents.split(",")))
                .setSize(new java.io.File(folder, id).length());
    }

    public static class Builder {
        final GoogleAccountCredential credential;
        private String applicationName;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, GoogleAccountCredential credential) {
            this.credential = credential;
        }

        public Builder setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }
    }

    public class Files {
        public class Create extends AbstractGoogleClientRequest<File> {
            private final File metadata;
            private final ByteArrayContent content;

            public Create(File metadata, ByteArrayContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public File execute() throws IOException {
                folder.mkdirs();
                String id = UUID.randomUUID().toString().replace("-", "");
                try (InputStream in = content.getInputStream();
                     OutputStream out = new FileOutputStream(new java.io.File(folder, id))) {
                    in.transferTo(out);
                }
                Properties p = new Properties();
                p.setProperty("name", metadata.getName() == null ? "Untitled" : metadata.getName());
                p.setProperty("mimeType", metadata.getMimeType() != null ? metadata.getMimeType() : content.getType());
                // No parents gives an empty list here, while Drive puts such a file in the user's
                // root folder, which its parents then name.
                p.setProperty("parents", metadata.getParents() == null ? "" : String.join(",", metadata.getParents()));
                try (OutputStream out = new FileOutputStream(new java.io.File(folder, id + ".properties"))) {
                    p.store(out, null);
                }
                return metadata(id);
            }
        }

        /** execute() gives the metadata, executeMediaAsInputStream() the content. */
        public class Get extends AbstractGoogleClientRequest<File> {
            private final String fileId;

            public Get(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public File execute() throws IOException {
                return metadata(fileId);
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                metadata(fileId);
                return new FileInputStream(new java.io.File(folder, fileId));
            }
        }

        public class List extends AbstractGoogleClientRequest<FileList> {
            private String query;

            public List setQ(String query) {
                this.query = query;
                return this;
            }

            /** The local folder is the one space. */
            public List setSpaces(String spaces) {
                return this;
            }

            /** Every field is always filled. */
            public List setFields(String fields) {
                return this;
            }

            @Override
            public FileList execute() throws IOException {
                java.util.List<String[]> clauses = new ArrayList<>();
                if (query != null && !query.trim().isEmpty()) {
                    for (String clause : query.split("(?i)\\s+and\\s+")) {
                        Matcher m = CLAUSE.matcher(clause);
                        if (!m.matches()) {
                            throw new IOException("Invalid Value: q (" + clause.trim() + ")");
                        }
                        clauses.add(new String[]{m.group(1), m.group(2), m.group(3).replaceAll("\\\\(.)", "$1")});
                    }
                }
                java.util.List<File> files = new ArrayList<>();
                java.io.File[] metas = folder.listFiles((dir, name) -> name.endsWith(".properties"));
                if (metas != null) {
                    for (java.io.File meta : metas) {
                        File file = metadata(meta.getName().substring(0, meta.getName().length() - ".properties".length()));
                        if (matches(file, clauses)) {
                            files.add(file);
                        }
                    }
                }
                files.sort(Comparator.comparing(File::getName));
                // All matches come back at once with no next page token, while the library's list
                // returns them in pages, at most a hundred by default.
                return new FileList(files);
            }

            private boolean matches(File file, java.util.List<String[]> clauses) {
                for (String[] clause : clauses) {
                    String value = clause[0].equals("name") ? file.getName() : file.getMimeType();
                    // contains is a plain substring test here, but Drive matches a name term only
                    // at the start, so name contains 'World' finds HelloWorld here and not in
                    // Drive.
                    boolean ok = clause[1].equals("=") ? clause[2].equals(value) : value != null && value.contains(clause[2]);
                    if (!ok) {
                        return false;
                    }
                }
                return true;
            }
        }
    }
}
