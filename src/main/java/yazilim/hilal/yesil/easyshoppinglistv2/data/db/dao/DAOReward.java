/*
 * Declares Room access to the entity_reward table: an insert that aborts on conflict, an update
 * keyed by id, a row count returned as a raw cursor, and a read of the row with the highest id.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityReward;

@Dao
public interface DAOReward {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(EntityReward entityReward);

    @Update
    void updateSpecificSLI(EntityReward entityReward);


    @Query("SELECT COUNT(*) from entity_reward")
    Cursor getTableSize();

    @Query("SELECT * FROM  entity_reward ORDER BY id DESC LIMIT 1;")
    EntityReward getLastItem();

}
