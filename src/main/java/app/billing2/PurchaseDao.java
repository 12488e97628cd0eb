/*
 * Room queries behind the purchase rows: setSkus counts and inserts them, purchase handling flips
 * isBought, and hasPurchased reads it.
 */
package app.billing2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

// Data access for the purchase_status table.
@Dao
public interface PurchaseDao {
    @Insert
    long insert(PurchaseStatus item);

    @Query("select count(*) from purchase_status where productName = :item")
    int countByProductName(String item);

    /**
     * Changes nothing when no row has that name, so rows must exist first.
     */
    @Query("UPDATE purchase_status set isBought = :isBought where productName = :productName")
    void setBought(boolean isBought, String productName);

    @Query("SELECT isBought from purchase_status where productName = :productName")
    boolean isBought(String productName);

}
