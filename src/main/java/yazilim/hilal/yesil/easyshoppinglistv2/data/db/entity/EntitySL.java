/*
 * Describes a shopping-list row: the constants give its table name, MIME type and content URI, and
 * the fields carry one list's values. The list name is stored as JSON text.
 * convertEntitySLToDataSL parses that text with Gson into SL_SLName and copies the ids and the
 * owner and shared flags into a DataSL.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SL_SLName;

public class EntitySL {


    //table details
    public static final String CONTENT_TYPE_ESL = "vnd.android.cursor.dir/vnd.easy_shopping_list.shopping_list";
    public static final String PATH_ENTRIES = "shopping_list";
    public static final String TABLE_SHOPPING_LIST = PATH_ENTRIES;


    /**
     * Appends "shopping_list" to DataManager.BASE_CONTENT_URI, the same string that names the
     * table.
     */
    public static final Uri CONTENT_URI = DataManager.BASE_CONTENT_URI
            .buildUpon()
            .appendPath(PATH_ENTRIES)
            .build();


    //table column names
    public static final String COLUMN_SL_ID = "";
    public static final String COLUMN_SL_NAME = "slName";
    public static final String COLUMN_IS_OWNER = "isOwner";
    public static final String COLUMN_IS_SHARED_LIST = "isSharedList";
    public static final String COLUMN_DB_SL_ID = "";


    public transient int slId;

    public String dbSLId;

    public String slName;

    public boolean isOwner = true;

    public boolean isSharedList = false;


    public List<String> referenced = new ArrayList<>();


    public List<DataSL> sli;

    /**
     * referenced and sli are not carried over. A null slName yields a null dataSLName, and
     * malformed JSON makes Gson throw.
     */
    public DataSL convertEntitySLToDataSL() {

        Gson gson = new Gson();
        DataSL dataSL = new DataSL();
        dataSL.slId = slId;
        dataSL.dbSLId = dbSLId;
        dataSL.dataSLName = gson.fromJson(slName, SL_SLName.class);
        dataSL.isOwner = isOwner;
        dataSL.isSharedList = isSharedList;
        return dataSL;
    }
}
