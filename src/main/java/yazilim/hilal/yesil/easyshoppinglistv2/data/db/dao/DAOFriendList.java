/*
 * Declares Room data access for the friend_list table: inserting and deleting rows, listing every
 * friend with accepted ones first and then by email, and finding rows that match one email.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityFriendList;

@Dao
public interface DAOFriendList {

    @Insert
    long insert(EntityFriendList entityFriendList);

    @Delete
    void delete(EntityFriendList entityFriendList);

    @Query("SELECT * from  friend_list ORDER BY isAccepted DESC,friendEmail ASC")
    List<EntityFriendList> getAllFL();

    @Query("SELECT * from  friend_list where friendEmail = :friendEmail")
    List<EntityFriendList> checkFLExist(String friendEmail);

}
