/*
 * Keeps one Room database per process for purchase records and hands out its DAO.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.billing2.PurchaseDao;

/**
 * The purchase_status database: one row per product with whether it is bought. Its queries are
 * short, so they may run on the main thread.
 */
public abstract class BillingDB extends RoomDatabase {

    public abstract PurchaseDao purchaseDao();

    public static volatile BillingDB INSTANCE;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once the database
     * is built, and the second null check stops two threads that both saw null from building two
     * databases.
     */
    public static BillingDB getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (BillingDB.class) {
                if (INSTANCE == null) {
                    RoomDatabase.Builder<BillingDB> builder = Room.databaseBuilder(context.getApplicationContext(),
                            BillingDB.class, "purchase_status");
                    // Allow queries on the main thread.
                    builder.mAllowMainThreadQueries = true;
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
