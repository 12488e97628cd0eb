/*
 * Wraps a Google Drive client for the app's JSON files. readFile fetches a file's name and text,
 * listFilesByMimeType finds files whose name contains Easy_Shopping_List and hands them to the
 * listener, and createFile uploads JSON text. Each call builds a request from driveClient.files(),
 * passes it through driveClient.initialize and executes it, which blocks the calling thread. The
 * listener field is set from outside and is the only way list results leave the class.
 */
package app.drive;

import android.util.Pair;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.util.StringUtils;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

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

public class DriveHelper {
    public ResponseListener listener;

    public final Drive driveClient;
    /**
     * A single background thread, so any tasks handed to it run one at a time in submission order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    public DriveHelper(Drive driveClient) {
        this.driveClient = driveClient;
    }

    /**
     * Makes two requests on the same id: the first reads metadata for the name, the second streams
     * the content. Returns the pair (name, text).
     */
    public Pair readFile(String fileId) {
        try {
            Drive.Files files = driveClient.files();
            AbstractGoogleClientRequest request = files.new Get(fileId);
            driveClient.initialize(request);
            String title = ((File) request.execute()).getName();


            Drive.Files mediaFiles = driveClient.files();
            Drive.Files.Get mediaRequest = mediaFiles.new Get(fileId);
            driveClient.initialize(mediaRequest);
            // try-with-resources closes the reader and the stream even when reading throws.
            try (InputStream inputStream = mediaRequest.executeMediaAsInputStream()) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine drops line terminators, so the lines are joined with nothing
                    // between them. Decoding uses the platform default charset.
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    return Pair.create(title, stringBuilder.toString());
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this throw
            // statement compile, so checked exceptions such as IOException reach callers
            // undeclared.
            throw sneakyThrow(e);
        }
    }

    public DriveOperationResult listFilesByMimeType(String mimeType) throws IOException {

        Drive.Files files = driveClient.files();
        Drive.Files.List request = files.new List();
        driveClient.initialize(request);
        // Matches only files in the drive space whose name contains Easy_Shopping_List and whose
        // MIME type equals the argument. Each File has only the listed fields filled in.
        FileList fileList = request.setQ("name contains 'Easy_Shopping_List' and mimeType ='" + mimeType + "'")
                .setSpaces("drive")
                .setFields("files(id, name,size,createdTime,modifiedTime,starred)")
                .execute();
        DriveOperationResult result = new DriveOperationResult();
        List<File> list = new ArrayList<>();
        for (int i = 0; i < fileList.getFiles().size(); i++) {
            list.add(fileList.getFiles().get(i));
        }
        // Reads the field once, so the null check and the call see the same listener.
        ResponseListener listener = this.listener;
        // A listener that is set must be a DriveFileListController, or the cast throws
        // ClassCastException. With none set, the files are dropped and the empty result is still
        // returned.
        if (listener != null) {
            ((DriveFileListController) listener).showFiles(list);
        }
        return result;
    }


    /**
     * Creates a JSON file with the given name and content in the given folder, or in the root folder when none is given.
     */
    public DriveOperationResult createFile(String folderId, String fileName, String content) throws IOException {
        List<String> parents = folderId == null ? Collections.singletonList("root") : Collections.singletonList(folderId);
        File metadata = new File()
                .setParents(parents)
                .setMimeType("application/json")
                .setName(fileName);

        // The content is encoded as UTF-8, and the byte range covers the whole array.
        byte[] bytes = StringUtils.getBytesUtf8(content);
        ByteArrayContent contentStream = new ByteArrayContent("application/json", bytes, 0, bytes.length);

        Drive.Files files = driveClient.files();
        AbstractGoogleClientRequest request = files.new Create(metadata, contentStream);
        driveClient.initialize(request);
        File file = (File) request.execute();
        if (file == null) {
            throw new IOException("Null result when requesting file creation.");
        } else {
            DriveOperationResult result = new DriveOperationResult();
            file.getId();
            return result;
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
