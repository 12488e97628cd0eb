/*
 * Declares Room access to the entity_pro table: an insert that aborts on conflict, an update keyed
 * by id, a row count returned as a raw cursor, and a read of the row with the highest id.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityPRO;

@Dao
public interface DAOPRO {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(EntityPRO entityPRO);

    @Update
    void updateSpecificSLI(EntityPRO entityPRO);


    @Query("SELECT COUNT(*) from entity_pro")
    Cursor getProTableSize();

    @Query("SELECT * FROM  entity_pro ORDER BY id DESC LIMIT 1;")
    EntityPRO getLastItem();

}
