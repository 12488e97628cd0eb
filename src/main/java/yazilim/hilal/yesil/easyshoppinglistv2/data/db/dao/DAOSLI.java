/*
 * Declares Room access to the slf table of shopping-list items. Items are grouped by selectedSLId
 * and identified one by one by SLFId. The methods read, count and delete the items of one list,
 * update the bought flag, quantity or price of one item by SLFId, and insert, update or delete
 * whole entities.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;

@Dao
public interface DAOSLI {
    @Delete
    void deleteCompleteItem(EntitySLI entitySLI) ;

    @Query("DELETE from slf where selectedSLId=:slfId")
    void deleteCompleteSpecificSLByDBSLFId(String slfId);

    /**
     * Counts one list's items whose bought_item equals '1'. The result is a one-row cursor that
     * the caller reads and closes.
     */
    @Query("SELECT count(*) from slf where bought_item ='1' and selectedSLId=:selectedSLId")
    Cursor getBoughtCount(String selectedSLId);

    @Query("SELECT * FROM slf where selectedSLId=:slId")
    Cursor getSLWithCursor(String slId);

    @Query("SELECT count(*) FROM slf where selectedSLId=:slId")
    Cursor getSLSize(String slId);


    @Query("SELECT * from slf where selectedSLId=:slfId")
    List<EntitySLI> getSLByDBSLFId(String slfId);  //selectedSLId

    @Query("SELECT * from slf where SLFId=:SLIId") // SLFID
    EntitySLI getRowSLByDBSLItemId(String SLIId);

    @Query("DELETE FROM slf")
    void deleteAllSLIData();


    @Insert()
    long insert(EntitySLI entitySLI);

    @Update()
    void updateSpecificSLI(EntitySLI entitySLI);

    /**
     * isBought, quantity and price are passed as strings and written as given. An SLFId that
     * matches no row changes nothing.
     */
    @Query("UPDATE slf SET bought_item=:isBought WHERE SLFId=:SLFId") //update is_bought
    void updateIsBought(String SLFId, String isBought);

    @Query("UPDATE slf SET quantity=:quantity WHERE SLFId=:SLFId") //update quantity
    void updateQuantity(String SLFId, String quantity);

    @Query("UPDATE slf SET price=:price where SLFId=:SLFId") //update price
    void updatePrice(String SLFId, String price);

}
