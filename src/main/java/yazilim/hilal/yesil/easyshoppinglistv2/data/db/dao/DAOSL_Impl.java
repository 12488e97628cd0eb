/*
 * Reads and writes rows of the shopping_list table through a RoomDatabase, mapping each row to an
 * EntitySL with slId, dbSLId, slName and the two flags isOwner and isSharedList. The constructor
 * builds one insertion adapter and five reusable update and delete statements up front. Each write
 * method acquires its statement, binds the arguments, runs it inside a transaction and releases it
 * in finally. Each read builds a one-off RoomSQLiteQuery, copies cursor rows into EntitySL objects
 * and closes the cursor itself, except getAllActiveSLWithCursor, which hands the open cursor to
 * the caller. Booleans are stored as 1 and 0 and read back with any nonzero value meaning true.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;

public final class DAOSL_Impl implements DAOSL {
  /**
   * Database that every statement and query here runs against; its transactions wrap each write.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntitySL> __insertionAdapterOfEntitySL;

  /**
   * Each SharedSQLiteStatement compiles its createQuery text and is reused across calls, so every
   * acquire must be paired with a release before the next call can take it again.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSpecificSL;

  public final SharedSQLiteStatement __preparedStmtOfIsShared;

  public final SharedSQLiteStatement __preparedStmtOfRenameSLName;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCompleteSL;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSLData;

  public DAOSL_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySL = new EntityInsertionAdapter<EntitySL>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an slId of 0 into NULL, so an entity whose slId is 0 is not stored
        // with the literal key 0; OR ABORT makes a constraint conflict throw instead of replacing
        // an existing row.
        return "INSERT OR ABORT INTO `shopping_list` (`slId`,`dbSLId`,`slName`,`isOwner`,`isSharedList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitySL value) {
        // The bind order here must match the placeholder order in createQuery: slId, dbSLId,
        // slName, isOwner, isSharedList.
        stmt.bindLong(1, value.slId);
        // Null strings are written with bindNull so the column holds SQL NULL rather than a text
        // value.
        if (value.dbSLId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dbSLId);
        }
        if (value.slName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slName);
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.isOwner ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSharedList ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    // Same SQL text as the rename statement below; both set slName on the rows whose dbSLId
    // matches the second argument.
    this.__preparedStmtOfUpdateSpecificSL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list SET slName = ? where dbSLId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIsShared = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list SET isSharedList = ? where dbSLId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRenameSLName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list SET slName = ? where dbSLId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompleteSL = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from shopping_list where  dbSLId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSLData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition WHERE 1 is true for every row, so this statement empties the table.
        final String _query = "Delete from shopping_list where  1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EntitySL entityShoppingList) {
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId reports the row id of the newly inserted row, which is passed straight
      // back to the caller.
      long _result = __insertionAdapterOfEntitySL.insertAndReturnId(entityShoppingList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets slName on rows whose dbSLId equals the slId parameter, which carries a dbSLId string and
   * not the integer slId column. A null slId binds NULL, and dbSLId = NULL is never true in SQL,
   * so nothing changes.
   */
  @Override
  public void updateSpecificSL(final String slName, final String slId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpecificSL.acquire();
    int _argIndex = 1;
    if (slName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slName);
    }
    _argIndex = 2;
    if (slId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slId);
    }
    // Arguments are bound before the transaction starts; the finally block ends the transaction
    // first and then releases the statement for reuse, even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpecificSL.release(_stmt);
    }
  }

  /**
   * Writes the shared flag as 1 or 0 on the rows matching dbSLId; the affected-row count is
   * discarded, so a null or unknown id updates no row and raises no error.
   */
  @Override
  public void isShared(final boolean isSharedList, final String slId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIsShared.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSharedList ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (slId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIsShared.release(_stmt);
    }
  }

  /**
   * Runs the same statement text as updateSpecificSL, but through its own shared statement object.
   */
  @Override
  public void renameSLName(final String slName, final String slId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameSLName.acquire();
    int _argIndex = 1;
    if (slName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slName);
    }
    _argIndex = 2;
    if (slId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRenameSLName.release(_stmt);
    }
  }

  /**
   * Deletes every row whose dbSLId equals slId; with no match or a null id it deletes nothing.
   */
  @Override
  public void deleteCompleteSL(final String slId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleteSL.acquire();
    int _argIndex = 1;
    if (slId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompleteSL.release(_stmt);
    }
  }

  /**
   * Removes all rows in one transaction, so a failure part way leaves every row in place.
   */
  @Override
  public void deleteAllSLData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSLData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSLData.release(_stmt);
    }
  }

  /**
   * Returns every list with the highest slId first; an empty table yields an empty list, never
   * null. The cursor is closed and the query object released in finally even if mapping throws.
   */
  @Override
  public List<EntitySL> getAllSL() {
    final String _sql = "SELECT * from shopping_list  ORDER BY slId DESC";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfSlId = CursorUtil.getColumnIndexOrThrow(_cursor, "slId");
      final int _cursorIndexOfDbSLId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLId");
      final int _cursorIndexOfSlName = CursorUtil.getColumnIndexOrThrow(_cursor, "slName");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsSharedList = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedList");
      // The list is presized to the cursor's row count, so it does not grow while filling.
      final List<EntitySL> _result = new ArrayList<EntitySL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySL _item;
        _item = new EntitySL();
        _item.slId = _cursor.getInt(_cursorIndexOfSlId);
        _item.dbSLId = _cursor.getString(_cursorIndexOfDbSLId);
        _item.slName = _cursor.getString(_cursorIndexOfSlName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _item.isOwner = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedList);
        _item.isSharedList = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the string dbSLId. If several rows share the id only the first one returned is
   * mapped, and null comes back when none match or slId is null.
   */
  @Override
  public EntitySL getSpecificSLByDBId(final String slId) {
    final String _sql = "SELECT * from shopping_list where  dbSLId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlId = CursorUtil.getColumnIndexOrThrow(_cursor, "slId");
      final int _cursorIndexOfDbSLId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLId");
      final int _cursorIndexOfSlName = CursorUtil.getColumnIndexOrThrow(_cursor, "slName");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsSharedList = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedList");
      final EntitySL _result;
      if(_cursor.moveToFirst()) {
        _result = new EntitySL();
        _result.slId = _cursor.getInt(_cursorIndexOfSlId);
        _result.dbSLId = _cursor.getString(_cursorIndexOfDbSLId);
        _result.slName = _cursor.getString(_cursorIndexOfSlName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _result.isOwner = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedList);
        _result.isSharedList = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the integer slId column and returns null when no row has that id; for slId 7 the
   * value 7 is bound to the single placeholder and the first matching row is mapped.
   */
  @Override
  public EntitySL getSpecificSLById(final int slId) {
    final String _sql = "SELECT * from shopping_list  where  slId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, slId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlId = CursorUtil.getColumnIndexOrThrow(_cursor, "slId");
      final int _cursorIndexOfDbSLId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLId");
      final int _cursorIndexOfSlName = CursorUtil.getColumnIndexOrThrow(_cursor, "slName");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsSharedList = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedList");
      final EntitySL _result;
      if(_cursor.moveToFirst()) {
        _result = new EntitySL();
        _result.slId = _cursor.getInt(_cursorIndexOfSlId);
        _result.dbSLId = _cursor.getString(_cursorIndexOfDbSLId);
        _result.slName = _cursor.getString(_cursorIndexOfSlName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _result.isOwner = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedList);
        _result.isSharedList = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only rows whose isOwner is stored as exactly 1 match; since the insert adapter writes only 1
   * or 0, these are the rows inserted here with isOwner true, highest slId first.
   */
  @Override
  public List<EntitySL> getAllSLWithOwner() {
    final String _sql = "SELECT * from shopping_list where isOwner=1 ORDER BY slId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSlId = CursorUtil.getColumnIndexOrThrow(_cursor, "slId");
      final int _cursorIndexOfDbSLId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLId");
      final int _cursorIndexOfSlName = CursorUtil.getColumnIndexOrThrow(_cursor, "slName");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsSharedList = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharedList");
      final List<EntitySL> _result = new ArrayList<EntitySL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySL _item;
        _item = new EntitySL();
        _item.slId = _cursor.getInt(_cursorIndexOfSlId);
        _item.dbSLId = _cursor.getString(_cursorIndexOfDbSLId);
        _item.slName = _cursor.getString(_cursorIndexOfSlName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _item.isOwner = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSharedList);
        _item.isSharedList = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an open cursor over all rows, in the same order as getAllSL, without mapping them to
   * entities; the caller owns the cursor and must close it.
   */
  @Override
  public Cursor getAllActiveSLWithCursor() {
    final String _sql = "SELECT * from shopping_list ORDER BY slId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}
