/*
 * Gives Room what it needs to open the purchase database. createOpenHelper builds the schema
 * callbacks and the SQLite helper, createInvalidationTracker names the watched table, and
 * purchaseDao hands out the DAO. Room calls the delegate's methods when the file is first created,
 * opened or checked, and every DAO query goes through this one instance.
 */
package yazilim.hilal.yesil.inn_app_purchase_by_yesil_hilal_yazilim.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.billing2.PurchaseDao;
import app.billing2.PurchaseStatusDaoImpl;

/** The purchase_status table at version 1, and its DAO, made once. */
public final class BillingDB_Impl extends BillingDB {
  public volatile PurchaseDao _purchaseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is for schema version 1; the two hash strings are the identity that Room
    // records in the file and compares on open to detect a schema mismatch.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLite fills uid; isBought is an integer that may not be null, while productName may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_status` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productName` TEXT, `isBought` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `purchase_status`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened handle on RoomDatabase and starts change tracking; queries and
        // observers rely on both steps happening on open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table. Each Column takes name, type, not-null, primary key
        // position, default value and how it was created, so uid is the only key column, at
        // position 1.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columns.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columns.put("isBought", new TableInfo.Column("isBought", "INTEGER", true, 0, null, 1));
        final TableInfo _info = new TableInfo("purchase_status", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "purchase_status");
        // Any difference in columns, keys or indexes gives a failed result that carries both
        // shapes, and Room then refuses to open the database rather than use a table of the wrong
        // shape.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_status(app.billing2.PurchaseStatus).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77ba494e8fa13a1e8fd863532711f6a6", "77ba494e8fa13a1e8fd863532711f6a6");
    // noBackupDirectory(false) keeps the file in the normal databases folder under the configured
    // name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .noBackupDirectory(false)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views; purchase_status is the only table watched for
    // changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "purchase_status");
  }

  @Override
  public void clearAllTables() {
    // Unlike the DAO queries, this method refuses the main thread. It empties the table inside one
    // transaction, so either every row goes or none does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `purchase_status`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PurchaseDao purchaseDao() {
    // The DAO is made on first use; the synchronized second check keeps a single DAO when two
    // threads ask at once.
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseStatusDaoImpl(this);
        }
        return _purchaseDao;
      }
    }
  }
}
