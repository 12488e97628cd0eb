package yazilim.hilal.yesil.easyshoppinglistv2.data.db;

import android.content.Context;
import android.database.Cursor;

import b.v.h_2;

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

public abstract class RoomDB extends h_2 {

    public abstract DAOSL slDAO();
    public abstract DAOSLI sliDAO();
    public abstract DAOFriendList flDAO();
    public abstract DAOReward rewardDao();
    public abstract DAOUserAccount uaDAO();
    public abstract DAOServerPass serverPassDAO();
    public abstract DAOPRO proDAO();

    /**
     * Volatile, so the double-checked lock in getDatabase hands other threads a fully built
     * instance.
     */
    public static volatile RoomDB INSTANCE;

    public static Context ctx = null;

    public static RoomDB getDatabase (Context context) {
        // Overwritten on every call, even after the instance exists. The creation callback reads
        // it to reach the database.
        ctx = context;

        // Double-checked locking: only the first caller builds the database, and every later call
        // returns that same instance.
        if (INSTANCE == null) {
            synchronized (RoomDB.class) {
                if (INSTANCE == null) {
                    h_2.a_2 builder = a.a.a.a.a_2.a(context.getApplicationContext(),
                            RoomDB.class, "EasySLDB");
                    // Register the creation callback.
                    if (builder.d == null) {
                        builder.d = new ArrayList<>();
                    }
                    builder.d.add(dbCallback);
                    // Allow queries on the main thread.
                    builder.h = true;
                    builder.a(MIGRATION_6_7);
                    INSTANCE = (RoomDB) builder.a();
                }
            }
        }
        return INSTANCE;
    }

    public static h_2.b_2 dbCallback = new h_2.b_2() {
        @Override
        public void onCreate (b.x.a.b_2 db) {
            // Seeding runs on a separate single-thread executor rather than inside onCreate. Each
            // step checks for existing rows first, so a table that already has data gets no extra
            // default row.
            ExecutorService seeder = Executors.newSingleThreadScheduledExecutor();
            seeder.execute(new Runnable() {
                @Override
                public void run () {
                    final EntityReward reward = new EntityReward();
                    reward.rewardPoint = 0;

                    Cursor cursor = RoomDB.getDatabase(ctx).rewardDao().getTableSize();
                    // A null cursor skips the insert. Only an empty table gets the default reward
                    // of 0 points.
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

                    // Seeds a logged-out account with an empty email, but only when no account row
                    // exists.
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

    /**
     * Adds the server_pass table. IF NOT EXISTS keeps a rerun from failing when the table is
     * already there.
     */
    public static final b.v.o.a_2 MIGRATION_6_7 = new b.v.o.a_2(6, 7) {
        @Override
        public void migrate (b.x.a.b_2 database) {
            // Runs on the wrapped SQLiteDatabase.
            ((b.x.a.g.a_2) database).b.execSQL("CREATE TABLE IF NOT EXISTS server_pass(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "type TEXT, " +
                    "dbFSLId TEXT" +
                    ");");
        }
    };
}
