/*
 * Describes a shopping-list item row, with its table name, MIME types for one item and for a set
 * of items, and a content URI. Apart from the ids, every field stores JSON text.
 * convertEntitySLIToDataSLI parses each of those fields with Gson into its own holder type (name,
 * bought flag, order, quantity, price) and copies the ids into a DataSLI.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity;

import android.net.Uri;

import com.google.gson.Gson;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_IS_Bought;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Item_Name;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Order_Id;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Price;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Quantity;

public class EntitySLI {

    //table details
    public static final String CONTENT_ITEM_ESLI = "vnd.android.cursor.item/vnd.easy_shopping_list.shopping_list_item";
    public static final String CONTENT_TYPE_ESLI = "vnd.android.cursor.dir/vnd.easy_shopping_list.shopping_list_items";
    public static final String PATH_ENTRIES = "shopping_list_items";
    public static final String TABLE_SHOPPING_LIST_ITEMS = PATH_ENTRIES;


    public static final Uri CONTENT_URI = DataManager.BASE_CONTENT_URI
            .buildUpon()
            .appendPath(PATH_ENTRIES)
            .build();

    //table column names
    public static final String COLUMN_SLI_ID = "";
    public static final String COLUMN_DB_SL_F_ID = "";
    public static final String COLUMN_DB_SLI_ID = "";
    public static final String COLUMN_ITEM_NAME = "itemName";
    public static final String COLUMN_IS_BOUGHT = "isBought";
    public static final String COLUMN_ORDER_ID = "orderId";
    public static final String COLUMN_QUANTITY = "quantiy";
    public static final String COLUMN_PRICE = "price";


    /**
     * transient, so Gson leaves this local row id out of JSON, though the convert method still
     * copies it.
     */
    public transient int sliId;

    public String dbSLFId;

    public String dbSLItemId;

    public String itemName;

    /**
     * isBought, quantity, price and orderId are Strings because each holds JSON text, not a plain
     * value.
     */
    public String isBought;

    public String quantity;

    public String price;

    public String orderId;


    /**
     * Each fromJson call returns null for a null field and throws on malformed JSON, so one bad
     * column fails the whole conversion.
     */
    public DataSLI convertEntitySLIToDataSLI() {

        Gson gson = new Gson();
        DataSLI dataSLI = new DataSLI();
        dataSLI.sliId = sliId;
        dataSLI.dbSLItemId = dbSLItemId;
        dataSLI.dbSLFId = dbSLFId;
        dataSLI.dataItemName = gson.fromJson(itemName, SLI_Item_Name.class);
        dataSLI.dataIsBought = gson.fromJson(isBought, SLI_IS_Bought.class);
        dataSLI.dataOrderId = gson.fromJson(orderId, SLI_Order_Id.class);
        dataSLI.dataQuantity = gson.fromJson(quantity, SLI_Quantity.class);
        dataSLI.dataPrice = gson.fromJson(price, SLI_Price.class);

        return dataSLI;
    }
}
