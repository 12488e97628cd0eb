/*
 * Describes a user_account row that stores the active email and a logout flag, along with its
 * table name, MIME type and content URI.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

import android.net.Uri;
import android.provider.BaseColumns;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;

/**
 * Implementing BaseColumns brings in the standard _ID and _COUNT column-name constants.
 */
public class EntityUserAccount implements BaseColumns {


    //table details
    public static final String CONTENT_TYPE_UA = "vnd.android.cursor.dir/vnd.easy_shopping_list.entity_user_account";
    public static final String PATH_ENTRIES = "user_account";
    public static final String TABLE_NAME = PATH_ENTRIES;

    public static final Uri CONTENT_URI = DataManager.BASE_CONTENT_URI
            .buildUpon()
            .appendPath(PATH_ENTRIES)
            .build();


    //table column names
    public static final String COLUMN_UAID = "";
    public static final String COLUMN_ACTIVE_EMAIL = "activeEmail";
    public static final String COLUMN_IS_LOGOUT = "isLogout";


    //entity obj
    public int uaId;

    public String activeEmail;
    
    /**
     * Plain boolean, so it is false on a newly created object.
     */
    public boolean isLogout;
}
