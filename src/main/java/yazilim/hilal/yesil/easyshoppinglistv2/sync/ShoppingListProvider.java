/*
 * Exposes the Room tables through content URIs so SyncAdapter can work through a ContentResolver.
 * A UriMatcher turns each URI into a code. query maps codes to fixed DAO cursors, and insert
 * builds entities from ContentValues. delete wipes whole tables, and update always throws.
 * Selection, arguments, projection and sort order are ignored everywhere, and every unmatched URI
 * throws IllegalArgumentException.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

/**
 * The app's tables as SyncAdapter reads and writes them: the latest account, the active lists,
 * a list's items (shopping_list_items/dbSLFId) and the oldest pending server pass.
 */
public class ShoppingListProvider extends ContentProvider {

    /**
     * The same authority as DataManager.BASE_CONTENT_URI; it must also match the provider's
     * manifest declaration.
     */
    public static final String AUTHORITY = "yazilim.ornek.gelistirici.easyshoppinglistv2";

    private static final int USER_ACCOUNT = 1;
    private static final int SHOPPING_LIST = 2;
    private static final int SHOPPING_LIST_ITEMS = 3;
    private static final int SHOPPING_LIST_ITEMS_OF_LIST = 4;
    private static final int SERVER_PASS = 5;

    /**
     * NO_MATCH makes unknown URIs fall into the default branches, which throw.
     */
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI(AUTHORITY, EntityUserAccount.PATH_ENTRIES, USER_ACCOUNT);
        matcher.addURI(AUTHORITY, EntitySL.PATH_ENTRIES, SHOPPING_LIST);
        matcher.addURI(AUTHORITY, EntitySLI.PATH_ENTRIES, SHOPPING_LIST_ITEMS);
        matcher.addURI(AUTHORITY, EntitySLI.PATH_ENTRIES + "/*", SHOPPING_LIST_ITEMS_OF_LIST);
        matcher.addURI(AUTHORITY, EntityServerPass.PATH_ENTRIES, SERVER_PASS);
    }

    @Override
    public boolean onCreate() {
        // Returns true without opening the database; db() opens it on first use.
        return true;
    }

    private RoomDB db() {
        return RoomDB.getDatabase(getContext());
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case USER_ACCOUNT:
                return EntityUserAccount.CONTENT_TYPE_UA;
            case SHOPPING_LIST:
                return EntitySL.CONTENT_TYPE_ESL;
            case SHOPPING_LIST_ITEMS:
            // Both item URIs report the same MIME type.
            case SHOPPING_LIST_ITEMS_OF_LIST:
                return EntitySLI.CONTENT_TYPE_ESLI;
            case SERVER_PASS:
                return EntityServerPass.CONTENT_TYPE_SP;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The DAO decides the rows and columns. The bare items URI has no case here, so querying
        // it throws.
        switch (matcher.match(uri)) {
            case USER_ACCOUNT:
                return db().uaDAO().selectLatestDataWithCursor();
            case SHOPPING_LIST:
                return db().slDAO().getAllActiveSLWithCursor();
            case SHOPPING_LIST_ITEMS_OF_LIST:
                // The last path segment is passed as the list id, unchecked.
                return db().sliDAO().getSLWithCursor(uri.getLastPathSegment());
            case SERVER_PASS:
                return db().serverPassDAO().getLastItem();
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id;
        switch (matcher.match(uri)) {
            case SHOPPING_LIST:
                EntitySL sl = new EntitySL();
                sl.dbSLId = values.getAsString("dbSLId");
                sl.slName = values.getAsString("slName");
                // Boolean.TRUE.equals makes a missing or null flag false instead of failing on
                // unboxing.
                sl.isOwner = Boolean.TRUE.equals(values.getAsBoolean("isOwner"));
                sl.isSharedList = Boolean.TRUE.equals(values.getAsBoolean("isSharedList"));
                id = db().slDAO().insert(sl);
                break;
            case SHOPPING_LIST_ITEMS:
            case SHOPPING_LIST_ITEMS_OF_LIST:
                // Fields are read by key name; any key absent from values leaves its field null.
                EntitySLI sli = new EntitySLI();
                sli.dbSLItemId = values.getAsString("dbSLItemId");
                sli.dbSLFId = values.getAsString("dbSLFId");
                sli.itemName = values.getAsString("itemName");
                sli.isBought = values.getAsString("isBought");
                sli.orderId = values.getAsString("orderId");
                // The key read is spelled "quantiy", so a caller must put that exact key, or
                // quantity stays null.
                sli.quantity = values.getAsString("quantiy");
                sli.price = values.getAsString("price");
                id = db().sliDAO().insert(sli);
                break;
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        // The new row id is appended to the given URI, e.g. id 12 gives .../<list path>/12.
        return uri.buildUpon().appendPath(String.valueOf(id)).build();
    }

    // Deletes every row of the lists or of the items; SyncAdapter clears them before a fresh fetch.
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (matcher.match(uri)) {
            case SHOPPING_LIST:
                db().slDAO().deleteAllSLData();
                // Returns 1 whatever number of rows were removed; the selection is ignored.
                return 1;
            case SHOPPING_LIST_ITEMS:
                db().sliDAO().deleteAllSLIData();
                return 1;
            // The per-list items URI also lands here, so it cannot be used to delete.
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always throws; rows change only through insert and delete.
        throw new UnsupportedOperationException("Not updated through the provider: " + uri);
    }
}
