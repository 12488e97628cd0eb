package app.drive;

import android.util.Pair;

import c.e.b.a.a.e.c_2;
import c.e.b.a.d.w;
import c.e.b.b.a.a_2;
import c.e.b.b.a.c.b_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.callbacks.ResponseListener;
import app.actions.DriveFileListController;

/**
 * Wraps a Drive client for reading, listing and creating files. When listener is set, it receives
 * listing results.
 */
public class DriveHelper {
    public ResponseListener listener;

    public final a_2 driveClient;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public DriveHelper(a_2 driveClient) {
        this.driveClient = driveClient;
    }

    /**
     * Returns a pair of the file's title and its text. Line breaks are lost, because readLine
     * strips them and lines are appended with no separator: "a\nb" comes back as "ab". Any
     * failure, checked or not, is rethrown unchanged.
     */
    public Pair readFile(String fileId) {
        try {
            a_2.b_2 d = driveClient.a();
            c_2 request = d.new b_3(fileId);
            driveClient.a(request);
            String title = ((c.e.b.b.a.c.a_2) request.c()).e();


            a_2.b_2 d2 = driveClient.a();
            a_2.b_2.b_3 mediaRequest = d2.new b_3(fileId);
            driveClient.a(mediaRequest);
            try (InputStream inputStream = mediaRequest.m()) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    return Pair.create(title, stringBuilder.toString());
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public DriveOperationResult listFilesByMimeType(String mimeType) throws IOException {

        a_2.b_2 d = driveClient.a();
        a_2.b_2.c_2 request = d.new c_2();
        driveClient.a(request);
        // Only files whose name contains Easy_Shopping_List and whose MIME type equals mimeType
        // match. Each result carries only id, name, size, the two times and starred.
        b_2 fileList = request.b("name contains 'Easy_Shopping_List' and mimeType ='" + mimeType + "'")
                .c("drive")
                .a("files(id, name,size,createdTime,modifiedTime,starred)")
                .c();
        DriveOperationResult result = new DriveOperationResult();
        List<c.e.b.b.a.c.a_2> list = new ArrayList<>();
        for (int i = 0; i < fileList.c().size(); i++) {
            c.e.b.b.a.c.a_2 item = (c.e.b.b.a.c.a_2) fileList.c().get(i);
            list.add(item);
        }
        // The returned result carries nothing, so the files reach the caller only through the
        // listener. The listener must be a DriveFileListController, or the cast throws.
        ResponseListener listener = this.listener;
        if (listener != null) {
            ((DriveFileListController) listener).showFiles(list);
        }
        return result;
    }


    /**
     * Creates a JSON file with the given name and content in the given folder, or in the root folder when none is given.
     */
    public DriveOperationResult createFile(String folderId, String fileName, String content) throws IOException {
        // With a null folder id the file goes under root. An empty string is not null, so it is
        // used as the folder id as given.
        List<String> parents = folderId == null ? Collections.singletonList("root") : Collections.singletonList(folderId);
        c.e.b.b.a.c.a_2 metadata = new c.e.b.b.a.c.a_2()
                .a(parents)
                .a("application/json")
                .b(fileName);

        byte[] bytes = w.a(content);
        // Uploads the whole array, from offset 0 through bytes.length, as application/json.
        c.e.b.a.b.c_2 contentStream = new c.e.b.a.b.c_2("application/json", bytes, 0, bytes.length);

        a_2.b_2 d = driveClient.a();
        c_2 request = d.new a_3(metadata, contentStream);
        driveClient.a(request);
        c.e.b.b.a.c.a_2 file = (c.e.b.b.a.c.a_2) request.c();
        // A null response becomes an IOException rather than an empty result.
        if (file == null) {
            throw new IOException("Null result when requesting file creation.");
        } else {
            DriveOperationResult result = new DriveOperationResult();
            file.c();
            return result;
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so callers need no throws clause.
        // The return type lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
