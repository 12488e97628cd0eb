/*
 * Builds and hands out one shared Room database named EasySLDB, with one DAO accessor per table.
 * getDatabase creates it lazily with double-checked locking, adds a creation callback that seeds
 * default rows on a background thread, allows main-thread queries and registers the migration from
 * schema 6 to 7. The callback reaches the database again through getDatabase, using the static
 * context saved on each call, so getDatabase has always run before seeding starts.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOPRO;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOReward;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityPRO;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityReward;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

public abstract class RoomDB extends RoomDatabase {

    public abstract DAOSL slDAO();
    public abstract DAOSLI sliDAO();
    public abstract DAOFriendList flDAO();
    public abstract DAOReward rewardDao();
    public abstract DAOUserAccount uaDAO();
    public abstract DAOServerPass serverPassDAO();
    public abstract DAOPRO proDAO();

    /**
     * The field is volatile so that a thread seeing a non-null INSTANCE outside the lock also sees
     * the fully built object.
     */
    public static volatile RoomDB INSTANCE;

    /**
     * Every getDatabase call overwrites this context, and the seeding task reads it.
     */
    public static Context ctx = null;

    public static RoomDB getDatabase (Context context) {
        ctx = context;

        // The first check skips locking once the database exists; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (RoomDB.class) {
                if (INSTANCE == null) {
                    // The application context is used so the database is not tied to the context
                    // passed in.
                    RoomDatabase.Builder<RoomDB> builder = Room.databaseBuilder(context.getApplicationContext(),
                            RoomDB.class, "EasySLDB");
                    // Register the creation callback.
                    if (builder.mCallbacks == null) {
                        builder.mCallbacks = new ArrayList<>();
                    }
                    builder.mCallbacks.add(dbCallback);
                    // Allow queries on the main thread.
                    builder.mAllowMainThreadQueries = true;
                    builder.addMigrations(MIGRATION_6_7);
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

    public static RoomDatabase.Callback dbCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate (SupportSQLiteDatabase db) {
            // Seeding runs on a single-thread executor, off the thread that opened the database.
            ExecutorService seeder = Executors.newSingleThreadScheduledExecutor();
            seeder.execute(new Runnable() {
                @Override
                public void run () {
                    final EntityReward reward = new EntityReward();
                    reward.rewardPoint = 0;

                    // Each table is seeded only if its count query returns a first row holding 0;
                    // a null or empty cursor skips the insert.
                    Cursor cursor = RoomDB.getDatabase(ctx).rewardDao().getTableSize();
                    if (cursor != null && cursor.moveToFirst() && cursor.getInt(0) == 0) {
                        // Insert to database.
                        RoomDB.getDatabase(ctx).rewardDao().insert(reward);
                    }
                    if (cursor != null) cursor.close();

                    cursor = RoomDB.getDatabase(ctx).proDAO().getProTableSize();
                    if (cursor != null && cursor.moveToFirst() && cursor.getInt(0) == 0) {
                        // Insert to database.
                        EntityPRO entityPRO = new EntityPRO();
                        entityPRO.isBought = false;
                        RoomDB.getDatabase(ctx).proDAO().insert(entityPRO);
                    }

                    // The user account is checked by fetching the latest row instead of a count;
                    // if there is no row, a logged-out account with an empty email is inserted.
                    EntityUserAccount entityUserAccount = RoomDB.getDatabase(ctx).uaDAO().selectLatestData();
                    if (entityUserAccount == null) {
                        entityUserAccount = new EntityUserAccount();
                        entityUserAccount.activeEmail = "";
                        entityUserAccount.isLogout = true;
                        RoomDB.getDatabase(ctx).uaDAO().insert(entityUserAccount);
                    }
                }
            });
            // The seeding task still runs; the executor's thread ends after it.
            seeder.shutdown();
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate (SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the migration run without error when server_pass is already
            // present.
            database.execSQL("CREATE TABLE IF NOT EXISTS server_pass(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "type TEXT, " +
                    "dbFSLId TEXT" +
                    ");");
        }
    };
}
