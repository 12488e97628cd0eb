/*
 * Declares Room access to the shopping_list table: reading all lists either unordered or ordered
 * by owner mail and then entry id; inserting; renaming or flagging a list by its dbSLId; deleting
 * one list or all of them; and fetching a single list by entrySLId or by id.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;

@Dao
public interface DAOSL {

    @Query("SELECT * from shopping_list")
    List<EntitySL> getAllSL();

    @Query("SELECT * from shopping_list ORDER BY ownerMail DESC, entrySLId ASC")
    List<EntitySL> getAllSLWithOwner();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(EntitySL entitySL);

    /**
     * updateSpecificSL and renameSLName run the same UPDATE keyed on dbSLId. Only their parameter
     * names differ.
     */
    @Query("UPDATE shopping_list SET slName = :slName where dbSLId = :dbId")
    void updateSpecificSL(String slName, String dbId); //update first SL

    @Query("UPDATE shopping_list SET slName = :newSLName where dbSLId = :id")
    void renameSLName(String newSLName, String id);  //update SL Name

    @Query("UPDATE shopping_list SET isSharedList = :isShared where dbSLId = :id")
    void isShared(boolean isShared, String id);  //update isShared

    @Query("DELETE FROM shopping_list")
    void deleteAllSLData();

    //Specific SL Item with selected slID
    @Query("SELECT * FROM shopping_list where entrySLId=:SLId;")
    EntitySL getSpecificSLByDBId(String SLId);

    @Query("SELECT * FROM shopping_list where id=:first_firebase_slID")
    EntitySL getSpecificSLById(int first_firebase_slID);

    @Query("DELETE from shopping_list where entrySLId = :SLId")
    void deleteCompleteSL(String SLId);

    /**
     * The cursor holds only the id column, in ascending order, for rows whose id is not 110 and
     * whose is_backup compares equal to '0'.
     */
    @Query("SELECT id FROM shopping_list where id!=110 and is_backup='0' ORDER BY id ASC")
    Cursor getAllActiveSLWithCursor();

}
