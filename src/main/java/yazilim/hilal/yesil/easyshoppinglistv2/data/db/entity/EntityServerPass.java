/*
 * Describes a server_pass row that holds a list id and a type string, together with its table
 * name, MIME type and content URI. It also declares an enum with four constants: Insert, Edit,
 * Delete and Rename.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

import android.net.Uri;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

public class EntityServerPass {


    //table details
    public static final String CONTENT_TYPE_SP = "vnd.android.cursor.dir/vnd.easy_shopping_list.server_pass";
    public static final String PATH_ENTRIES = "server_pass";
    public static final String TABLE_SERVER_PASS = PATH_ENTRIES;
    public static final Uri CONTENT_URI = DataManager.BASE_CONTENT_URI
            .buildUpon()
            .appendPath(PATH_ENTRIES)
            .build();

    public static final String COLUMN_ID = "";
    public static final String COLUMN_DB_F_SL_ID = "";
    public static final String COLUMN_TYPE = "type";

    /**
     * transient, so Gson skips this local row id.
     */
    public transient int id;

    public String dbFSLId;

    public String type;

    public enum ServisFunctionPass {
        Insert,
        Edit,
        Delete,
        Rename
    }
}
