/*
 * Builds a JSON backup of every locally stored shopping list along with its items. It reads all
 * lists, attaches each list's items by a second query per list, and serializes the whole SLBackUp
 * holder with Gson.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.backup;

import android.content.Context;

import com.google.gson.Gson;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;

public class ExportDB {
    public Context context;

    public ExportDB(Context context) {
        this.context = context;
    }

    public String ExportSL(){
        SLBackUp slBackUp = new SLBackUp();
        // If the converter returns null, the null check below skips the loop and Gson writes the
        // field as absent.
        slBackUp.listDataSL = ListConverter.convertListEntitySLToListDataSL(RoomDB.getDatabase(context).slDAO().getAllSLWithOwner());
        if (slBackUp.listDataSL!=null){
            for(int i=0;i<slBackUp.listDataSL.size();i++){
                // Items are fetched by the list's dbSLId, not its local slId; this is the same key
                // ImportDB checks before inserting a list.
                slBackUp.listDataSL.get(i).sli = ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(slBackUp.listDataSL.get(i).dbSLId));
            }
        }

        Gson converter = new Gson();
        String json = converter.toJson(slBackUp);
        return json;
    }

}
