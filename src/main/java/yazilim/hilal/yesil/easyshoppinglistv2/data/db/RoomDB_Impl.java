/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, validates and opens seven tables, then passes the result to the
 * helper factory from the DatabaseConfiguration. Room calls the delegate's hooks on first
 * creation, on open and around migrations. onOpen stores the connection in mDatabase and starts
 * the invalidation tracker, whose table list comes from createInvalidationTracker. clearAllTables
 * empties every table in one transaction and then compacts the file, while each of the seven DAO
 * getters lazily builds one instance bound to this database and reuses it afterwards.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOFriendList;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOFriendList_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOPRO;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOPRO_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOReward;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOReward_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSLI_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOSL_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOServerPass_Impl;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao.DAOUserAccount_Impl;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Each DAO field starts null and is set at most once by its getter below; volatile lets the
   * unlocked first check in a getter see an instance that another thread wrote under the lock.
   */
  public volatile DAOFriendList _dAOFriendList;

  public volatile DAOPRO _dAOPRO;

  public volatile DAOReward _dAOReward;

  public volatile DAOServerPass _dAOServerPass;

  public volatile DAOSL _dAOSL;

  public volatile DAOSLI _dAOSLI;

  public volatile DAOUserAccount _dAOUserAccount;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 7 is the schema version handed to Room; with the two hash strings passed after the
    // delegate, Room uses it to decide whether the existing file needs creating, migrating or only
    // validating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column lists here must agree, column for column, with the TableInfo objects in
        // onValidateSchema, because a file made by these statements is later read back and
        // compared against them; a different type or NOT NULL flag makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_items` (`sliId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dbSLItemId` TEXT, `dbSLFId` TEXT, `itemName` TEXT, `isBought` TEXT, `orderId` TEXT, `quantiy` TEXT, `price` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`slId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dbSLId` TEXT, `slName` TEXT, `isOwner` INTEGER NOT NULL, `isSharedList` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_account` (`uaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activeEmail` TEXT, `isLogout` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_list` (`flId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendEmail` TEXT, `friendName` TEXT, `isAccepted` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entity_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reward_point` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entity_pro` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_bought` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_pass` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `dbFSLId` TEXT)");
        // room_master_table keeps one row with the fixed id 42 holding the schema's identity hash,
        // and INSERT OR REPLACE keeps it one row when createAllTables runs again after
        // dropAllTables. The stored text is the same string passed as the first hash to
        // RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '971820d6761736202a65a577b19d3dde')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the seven entity tables are dropped; room_master_table stays and its row is
        // overwritten by the next createAllTables. Callbacks hear of the destructive migration
        // only after every drop has run.
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_items`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list`");
        _db.execSQL("DROP TABLE IF EXISTS `user_account`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_list`");
        _db.execSQL("DROP TABLE IF EXISTS `entity_reward`");
        _db.execSQL("DROP TABLE IF EXISTS `entity_pro`");
        _db.execSQL("DROP TABLE IF EXISTS `server_pass`");
        // mCallbacks is null when no callback was registered, hence the guard; the indexed loop
        // calls each callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Room calls this after createAllTables on a new file, so registered callbacks can insert
        // starting rows into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both use this same
        // connection, and change tracking is prepared before any callback's onOpen issues queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content-sync triggers in the file before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way: build the expected TableInfo, read the real one
        // from the file with TableInfo.read, and compare. Column arguments are name, SQL type, NOT
        // NULL flag, primary-key position (1 for the key, 0 otherwise) and default value. The
        // first mismatch returns at once, so the message names only that table; for example, if
        // the file declared friend_list's isAccepted NOT NULL, the three tables before it pass and
        // the result names EntityFriendList with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsShoppingListItems = new HashMap<String, TableInfo.Column>(8);
        _columnsShoppingListItems.put("sliId", new TableInfo.Column("sliId", "INTEGER", true, 1, null, 1));
        _columnsShoppingListItems.put("dbSLItemId", new TableInfo.Column("dbSLItemId", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("dbSLFId", new TableInfo.Column("dbSLFId", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("isBought", new TableInfo.Column("isBought", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("quantiy", new TableInfo.Column("quantiy", "TEXT", false, 0, null, 1));
        _columnsShoppingListItems.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so a file holding an index on this table also
        // fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItems = new TableInfo("shopping_list_items", _columnsShoppingListItems, _foreignKeysShoppingListItems, _indicesShoppingListItems);
        final TableInfo _existingShoppingListItems = TableInfo.read(_db, "shopping_list_items");
        if (! _infoShoppingListItems.equals(_existingShoppingListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_items(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI).\n"
                  + " Expected:\n" + _infoShoppingListItems + "\n"
                  + " Found:\n" + _existingShoppingListItems);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingList.put("slId", new TableInfo.Column("slId", "INTEGER", true, 1, null, 1));
        _columnsShoppingList.put("dbSLId", new TableInfo.Column("dbSLId", "TEXT", false, 0, null, 1));
        _columnsShoppingList.put("slName", new TableInfo.Column("slName", "TEXT", false, 0, null, 1));
        // isOwner and isSharedList are the only NOT NULL data columns here, matching INTEGER NOT
        // NULL in createAllTables; the other three columns accept null.
        _columnsShoppingList.put("isOwner", new TableInfo.Column("isOwner", "INTEGER", true, 0, null, 1));
        _columnsShoppingList.put("isSharedList", new TableInfo.Column("isSharedList", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shopping_list");
        if (! _infoShoppingList.equals(_existingShoppingList)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAccount = new HashMap<String, TableInfo.Column>(3);
        _columnsUserAccount.put("uaId", new TableInfo.Column("uaId", "INTEGER", true, 1, null, 1));
        _columnsUserAccount.put("activeEmail", new TableInfo.Column("activeEmail", "TEXT", false, 0, null, 1));
        _columnsUserAccount.put("isLogout", new TableInfo.Column("isLogout", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccount = new TableInfo("user_account", _columnsUserAccount, _foreignKeysUserAccount, _indicesUserAccount);
        final TableInfo _existingUserAccount = TableInfo.read(_db, "user_account");
        if (! _infoUserAccount.equals(_existingUserAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "user_account(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount).\n"
                  + " Expected:\n" + _infoUserAccount + "\n"
                  + " Found:\n" + _existingUserAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendList = new HashMap<String, TableInfo.Column>(4);
        _columnsFriendList.put("flId", new TableInfo.Column("flId", "INTEGER", true, 1, null, 1));
        _columnsFriendList.put("friendEmail", new TableInfo.Column("friendEmail", "TEXT", false, 0, null, 1));
        _columnsFriendList.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0, null, 1));
        // Unlike the flags in shopping_list and user_account, isAccepted is nullable, so a row may
        // hold no value for it at all.
        _columnsFriendList.put("isAccepted", new TableInfo.Column("isAccepted", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendList = new TableInfo("friend_list", _columnsFriendList, _foreignKeysFriendList, _indicesFriendList);
        final TableInfo _existingFriendList = TableInfo.read(_db, "friend_list");
        if (! _infoFriendList.equals(_existingFriendList)) {
          return new RoomOpenHelper.ValidationResult(false, "friend_list(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityFriendList).\n"
                  + " Expected:\n" + _infoFriendList + "\n"
                  + " Found:\n" + _existingFriendList);
        }
        final HashMap<String, TableInfo.Column> _columnsEntityReward = new HashMap<String, TableInfo.Column>(2);
        _columnsEntityReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEntityReward.put("reward_point", new TableInfo.Column("reward_point", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityReward = new TableInfo("entity_reward", _columnsEntityReward, _foreignKeysEntityReward, _indicesEntityReward);
        final TableInfo _existingEntityReward = TableInfo.read(_db, "entity_reward");
        if (! _infoEntityReward.equals(_existingEntityReward)) {
          return new RoomOpenHelper.ValidationResult(false, "entity_reward(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityReward).\n"
                  + " Expected:\n" + _infoEntityReward + "\n"
                  + " Found:\n" + _existingEntityReward);
        }
        final HashMap<String, TableInfo.Column> _columnsEntityPro = new HashMap<String, TableInfo.Column>(2);
        _columnsEntityPro.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEntityPro.put("is_bought", new TableInfo.Column("is_bought", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityPro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityPro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityPro = new TableInfo("entity_pro", _columnsEntityPro, _foreignKeysEntityPro, _indicesEntityPro);
        final TableInfo _existingEntityPro = TableInfo.read(_db, "entity_pro");
        if (! _infoEntityPro.equals(_existingEntityPro)) {
          return new RoomOpenHelper.ValidationResult(false, "entity_pro(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityPRO).\n"
                  + " Expected:\n" + _infoEntityPro + "\n"
                  + " Found:\n" + _existingEntityPro);
        }
        final HashMap<String, TableInfo.Column> _columnsServerPass = new HashMap<String, TableInfo.Column>(3);
        _columnsServerPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServerPass.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsServerPass.put("dbFSLId", new TableInfo.Column("dbFSLId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerPass = new TableInfo("server_pass", _columnsServerPass, _foreignKeysServerPass, _indicesServerPass);
        final TableInfo _existingServerPass = TableInfo.read(_db, "server_pass");
        if (! _infoServerPass.equals(_existingServerPass)) {
          return new RoomOpenHelper.ValidationResult(false, "server_pass(yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass).\n"
                  + " Expected:\n" + _infoServerPass + "\n"
                  + " Found:\n" + _existingServerPass);
        }
        // Reached only when all seven tables match, so Room carries on opening without an error
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "971820d6761736202a65a577b19d3dde", "0cbfae43e05d5e9e73805de4aaf0d71e");
    // build() rejects a null context with an IllegalArgumentException
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .noBackupDirectory(false)
            .build();
    // The factory from the configuration chooses the concrete SQLite helper; the file is not
    // opened here, so the delegate's hooks run on the first getWritableDatabase or
    // getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared. The seven names must
    // match the tables in createAllTables, or observers of an unlisted table would never hear of
    // writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list_items","shopping_list","user_account","friend_list","entity_reward","entity_pro","server_pass");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shopping_list_items`");
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `user_account`");
      _db.execSQL("DELETE FROM `friend_list`");
      _db.execSQL("DELETE FROM `entity_reward`");
      _db.execSQL("DELETE FROM `entity_pro`");
      _db.execSQL("DELETE FROM `server_pass`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. The checkpoint moves write-ahead log pages into the
      // main file, and VACUUM then shrinks it; VACUUM cannot run inside a transaction, so it is
      // skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DAOSLI sliDAO() {
    // Double-checked creation: once the DAO exists the unlocked read returns it at once, and
    // otherwise the second check under this database's lock makes racing threads build just one
    // DAOSLI_Impl, which every later call shares.
    if (_dAOSLI != null) {
      return _dAOSLI;
    } else {
      synchronized(this) {
        if(_dAOSLI == null) {
          _dAOSLI = new DAOSLI_Impl(this);
        }
        return _dAOSLI;
      }
    }
  }

  @Override
  public DAOSL slDAO() {
    // Same lazy pattern, so one DAOSL_Impl serves the whole database.
    if (_dAOSL != null) {
      return _dAOSL;
    } else {
      synchronized(this) {
        if(_dAOSL == null) {
          _dAOSL = new DAOSL_Impl(this);
        }
        return _dAOSL;
      }
    }
  }

  @Override
  public DAOUserAccount uaDAO() {
    // Only the first caller past the lock builds the DAOUserAccount_Impl; later calls take the
    // fast path above.
    if (_dAOUserAccount != null) {
      return _dAOUserAccount;
    } else {
      synchronized(this) {
        if(_dAOUserAccount == null) {
          _dAOUserAccount = new DAOUserAccount_Impl(this);
        }
        return _dAOUserAccount;
      }
    }
  }

  @Override
  public DAOFriendList flDAO() {
    // Locks on this database object like the other getters, so creating different DAOs at once is
    // serialised too.
    if (_dAOFriendList != null) {
      return _dAOFriendList;
    } else {
      synchronized(this) {
        if(_dAOFriendList == null) {
          _dAOFriendList = new DAOFriendList_Impl(this);
        }
        return _dAOFriendList;
      }
    }
  }

  @Override
  public DAOPRO proDAO() {
    // Returns the cached DAOPRO once built, with no locking after the first call.
    if (_dAOPRO != null) {
      return _dAOPRO;
    } else {
      synchronized(this) {
        if(_dAOPRO == null) {
          _dAOPRO = new DAOPRO_Impl(this);
        }
        return _dAOPRO;
      }
    }
  }

  @Override
  public DAOReward rewardDao() {
    // Creates DAOReward_Impl at most once, passing this database so its queries run on the shared
    // connection.
    if (_dAOReward != null) {
      return _dAOReward;
    } else {
      synchronized(this) {
        if(_dAOReward == null) {
          _dAOReward = new DAOReward_Impl(this);
        }
        return _dAOReward;
      }
    }
  }

  @Override
  public DAOServerPass serverPassDAO() {
    // Same double-checked creation as the other getters; the volatile field ensures the built
    // DAOServerPass_Impl is seen by other threads.
    if (_dAOServerPass != null) {
      return _dAOServerPass;
    } else {
      synchronized(this) {
        if(_dAOServerPass == null) {
          _dAOServerPass = new DAOServerPass_Impl(this);
        }
        return _dAOServerPass;
      }
    }
  }
}
