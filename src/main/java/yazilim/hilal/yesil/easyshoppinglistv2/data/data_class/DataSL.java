/*
 * Holds a list with its items and display counts and converts it to EntitySL for storage. Only the
 * ids, name, ownership flags and references go into the entity. Items, size and boughtCount are
 * not carried over.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SL_SLName;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;

/**
 * A shopping list as the app and the server see it: its name and date as JSON properties, its
 * items, and the counts shown for it. The local id is transient, as in EntitySL, so a list read
 * from JSON gets a new row id.
 */
public class DataSL extends AllShoppingListClass {
    /**
     * Gson skips transient fields, so this is 0 after reading from JSON.
     */
    public transient int slId;

    public String dbSLId;

    public SL_SLName dataSLName = new SL_SLName();

    public boolean isOwner = true;

    public boolean isSharedList = false;

    public List<DataSLI> sli = new ArrayList<>();

    public int size;

    public int boughtCount;

    public List<String> referenced = new ArrayList<>();

    public EntitySL convertDataSLToEntitySL() {
        Gson gson = new Gson();
        EntitySL entitySL = new EntitySL();
        entitySL.slId = slId;
        entitySL.dbSLId = dbSLId;
        // The name is stored as its Gson JSON text, not as an object.
        entitySL.slName = gson.toJson(dataSLName);
        entitySL.isOwner = isOwner;
        entitySL.isSharedList = isSharedList;
        // The same List object is assigned, not a copy, so changes through either side show in
        // both.
        entitySL.referenced = referenced;
        return entitySL;
    }
}
