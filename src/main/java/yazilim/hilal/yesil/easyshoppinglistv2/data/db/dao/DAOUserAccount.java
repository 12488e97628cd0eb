package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

public interface DAOUserAccount {
    /*
    * Description:
    * This interface is used to connect user_account table.
    * Table columns:
    * Integer: uaId,
    * String: activeEmail,
    * bool: isLogout
    * */

    void insert(EntityUserAccount entityUserAccount);

    void updateUA(EntityUserAccount entityUserAccount);

    /**
     * Returns the row with the highest uaId, or null when the table is empty.
     */
    EntityUserAccount selectLatestData();

    Cursor selectLatestDataWithCursor();

    void deleteTableData();

    /**
     * posId is matched against uaId.
     */
    void isLogout(int posId, boolean posIsLogout);
}
