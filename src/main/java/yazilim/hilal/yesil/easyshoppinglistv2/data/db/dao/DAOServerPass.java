package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;

public interface DAOServerPass {
    /*
    * Description:
    * This interface is used to connect server_pass table.
    * Table columns:
    * Integer: id,
    * String: type,
    * String: dbFSLId
    * */

    long insert(EntityServerPass entityServerPass);

    /**
     * Deletes only rows where both dbFSLId and type match the arguments.
     */
    void deleteServicePass(String posDBFSL, String posType);

    /**
     * Returns the row with the smallest id, at most one, as a Cursor the caller closes.
     */
    Cursor getLastItem();
}
