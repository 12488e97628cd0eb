package app.billing2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface PurchaseDao {
    @Insert
    long insert(PurchaseStatus item);

    @Query("select count(*) from PurchaseStatus where productName = :item")
    int countByProductName(String item);

    @Query("UPDATE PurchaseStatus set isBought = :isBought where productName = :productName")
    void setBought(boolean isBought, String productName);

    @Query("SELECT isBought from PurchaseStatus where productName = :productName")
    boolean isBought(String productName);

}
