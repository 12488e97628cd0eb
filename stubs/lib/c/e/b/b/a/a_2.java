// Stand-in for the Drive API client (c.e.b.b.a.a_2). Not the library: "Drive" is a local folder,
// "drive" in the files folder of the credential's context (java.io.tmpdir when it has none). Each
// file is <id> (its content) with <id>.properties (name, mimeType, parents). files() gives Create
// (a_3), Get (b_3) and List (c_2) requests; List's query takes clauses "name = '...'",
// "name contains '...'", "mimeType = '...'" and "mimeType contains '...'" joined by "and".
package c.e.b.b.a;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a_2 {
    private static final Pattern CLAUSE =
            Pattern.compile("\\s*(name|mimeType)\\s*(=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'\\s*");

    private final File folder;

    public a_2(a_3 builder) {
        Context context = builder.credential.context;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        folder = new File(base, "drive");
    }

    /** files() */
    public b_2 a() {
        return new b_2();
    }

    /** initialize(request): nothing to set up for a local request. */
    public void a(c.e.b.a.a.e.c_2<?> request) {
    }

    private c.e.b.b.a.c.a_2 metadata(String id) throws IOException {
        File meta = new File(folder, id + ".properties");
        if (id.contains("/") || !meta.isFile()) {
            throw new IOException("File not found: " + id);
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(meta)) {
            p.load(in);
        }
        String parents = p.getProperty("parents", "");
        return new c.e.b.b.a.c.a_2()
                .setId(id)
                .b(p.getProperty("name"))
                .a(p.getProperty("mimeType"))
                .a(parents.isEmpty() ? new ArrayList<>() : Arrays.asList(parents.split(",")))
                .setSize(new File(folder, id).length());
    }

    /** Drive.Builder(transport, jsonFactory, credential); field h is the application name. */
    public static class a_3 {
        final c.e.b.a.a.b.a.a.a.a_2 credential;
        public String h;

        public a_3(c.e.b.a.b.t transport, c.e.b.a.c.j.a_2 jsonFactory, c.e.b.a.a.b.a.a.a.a_2 credential) {
            this.credential = credential;
        }
    }

    /** Drive.Files */
    public class b_2 {
        /** Files.Create(metadata, content) */
        public class a_3 extends c.e.b.a.a.e.c_2<c.e.b.b.a.c.a_2> {
            private final c.e.b.b.a.c.a_2 metadata;
            private final c.e.b.a.b.c_2 content;

            public a_3(c.e.b.b.a.c.a_2 metadata, c.e.b.a.b.c_2 content) {
                this.metadata = metadata;
                this.content = content;
            }

            @Override
            public c.e.b.b.a.c.a_2 c() throws IOException {
                folder.mkdirs();
                String id = UUID.randomUUID().toString().replace("-", "");
                try (OutputStream out = new FileOutputStream(new File(folder, id))) {
                    out.write(content.bytes());
                }
                Properties p = new Properties();
                p.setProperty("name", metadata.e() == null ? "Untitled" : metadata.e());
                p.setProperty("mimeType", metadata.getMimeType() != null ? metadata.getMimeType() : content.type);
                p.setProperty("parents", metadata.getParents() == null ? "" : String.join(",", metadata.getParents()));
                try (OutputStream out = new FileOutputStream(new File(folder, id + ".properties"))) {
                    p.store(out, null);
                }
                return metadata(id);
            }
        }

        /** Files.Get(fileId): c() gives the metadata, m() the content. */
        public class b_3 extends c.e.b.a.a.e.c_2<c.e.b.b.a.c.a_2> {
            private final String fileId;

            public b_3(String fileId) {
                this.fileId = fileId;
            }

            @Override
            public c.e.b.b.a.c.a_2 c() throws IOException {
                return metadata(fileId);
            }

            /** executeMediaAsInputStream */
            public InputStream m() throws IOException {
                metadata(fileId);
                return new FileInputStream(new File(folder, fileId));
            }
        }

        /** Files.List: b(q) setQ, c(spaces) setSpaces, a(fields) setFields. */
        public class c_2 extends c.e.b.a.a.e.c_2<c.e.b.b.a.c.b_2> {
            private String query;

            /** setQ */
            public c_2 b(String query) {
                this.query = query;
                return this;
            }

            /** setSpaces: the local folder is the one space. */
            public c_2 c(String spaces) {
                return this;
            }

            /** setFields: every field is always filled. */
            public c_2 a(String fields) {
                return this;
            }

            @Override
            public c.e.b.b.a.c.b_2 c() throws IOException {
                List<String[]> clauses = new ArrayList<>();
                if (query != null && !query.trim().isEmpty()) {
                    for (String clause : query.split("(?i)\\s+and\\s+")) {
                        Matcher m = CLAUSE.matcher(clause);
                        if (!m.matches()) {
                            throw new IOException("Invalid Value: q (" + clause.trim() + ")");
                        }
                        clauses.add(new String[]{m.group(1), m.group(2), m.group(3).replaceAll("\\\\(.)", "$1")});
                    }
                }
                List<c.e.b.b.a.c.a_2> files = new ArrayList<>();
                File[] metas = folder.listFiles((dir, name) -> name.endsWith(".properties"));
                if (metas != null) {
                    for (File meta : metas) {
                        c.e.b.b.a.c.a_2 file = metadata(meta.getName().substring(0, meta.getName().length() - ".properties".length()));
                        if (matches(file, clauses)) {
                            files.add(file);
                        }
                    }
                }
                files.sort(Comparator.comparing(c.e.b.b.a.c.a_2::e));
                return new c.e.b.b.a.c.b_2(files);
            }

            private boolean matches(c.e.b.b.a.c.a_2 file, List<String[]> clauses) {
                for (String[] clause : clauses) {
                    String value = clause[0].equals("name") ? file.e() : file.getMimeType();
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
