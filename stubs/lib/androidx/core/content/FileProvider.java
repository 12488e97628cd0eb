// Stand-in for AndroidX FileProvider (androidx.core). Not the library: a real ContentProvider that
// gives content:// URIs (content://<authority>/<root name>/<path>) for files under the roots its
// android.support.FILE_PROVIDER_PATHS meta-data names, and serves those files: name and size by
// query, type by extension, contents by openFile.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String META_DATA = "android.support.FILE_PROVIDER_PATHS";

    private Roots roots;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // The library's attachInfo also throws SecurityException when the provider is exported or
        // doesn't grant URI permissions; this stub checks neither.
        roots = rootsFor(context, info.authority.split(";")[0]);
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return rootsFor(context, authority).uriFor(file);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        File file = roots.fileFor(uri);
        if (projection == null) {
            projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int k = 0; k < projection.length; k++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[k])) {
                row[k] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[k])) {
                row[k] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = roots.fileFor(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return roots.fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(roots.fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The roots come from the provider's meta-data, which only a GET_META_DATA lookup carries. They
     * are read on each call, not kept: the storage folders they resolve to may change (a new host).
     */
    private static Roots rootsFor(Context context, String authority) {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority,
                PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try {
            return Roots.parse(context, authority, info);
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA + " meta-data", e);
        }
    }

    /** The named root folders of one authority. */
    private static final class Roots {
        private final String authority;
        private final HashMap<String, File> byName = new HashMap<>();

        private Roots(String authority) {
            this.authority = authority;
        }

        static Roots parse(Context context, String authority, ProviderInfo info)
                throws IOException, XmlPullParserException {
            XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), META_DATA);
            if (in == null) {
                throw new IllegalArgumentException("Missing " + META_DATA + " meta-data");
            }
            Roots roots = new Roots(authority);
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = base(context, in.getName());
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    // The library throws IllegalArgumentException when a root's name attribute is
                    // empty; here any name, even null, is stored as the key.
                    roots.byName.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
            in.close();
            return roots;
        }

        private static File base(Context context, String tag) {
            switch (tag) {
                case "root-path":
                    return new File("/");
                case "files-path":
                    return context.getFilesDir();
                case "cache-path":
                    return context.getCacheDir();
                case "external-path":
                    return Environment.getExternalStorageDirectory();
                case "external-files-path":
                    return context.getExternalFilesDir(null);
                case "external-cache-path":
                    return context.getExternalCacheDir();
                case "external-media-path":
                    File[] media = context.getExternalMediaDirs();
                    return media.length > 0 ? media[0] : null;
                default:
                    return null;
            }
        }

        Uri uriFor(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : byName.entrySet()) {
                String rootPath = root.getValue().getPath();
                if ((path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/"))
                        && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                    best = root;
                }
            }
            if (best == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            String rest = path.substring(best.getValue().getPath().length());
            if (rest.startsWith("/")) {
                rest = rest.substring(1);
            }
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/")).build();
        }

        File fileFor(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            String name = Uri.decode(path.substring(1, split));
            File root = byName.get(name);
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            // The library makes this file canonical and throws SecurityException if it falls
            // outside the root; here the decoded path is joined as is, so segments such as .. are
            // kept.
            return new File(root, Uri.decode(path.substring(split + 1)));
        }
    }
}
