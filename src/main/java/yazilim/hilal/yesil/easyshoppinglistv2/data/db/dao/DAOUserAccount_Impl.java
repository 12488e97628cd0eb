/*
 * Keeps account rows in user_account, each with uaId, activeEmail and an isLogout flag stored as 1
 * or 0. Every write runs inside a transaction: insert and whole-entity update use Room adapters,
 * while clearing the table and setting isLogout use reusable statements acquired and released
 * around each call. The newest account is read as the row with the highest uaId, either mapped to
 * an EntityUserAccount or returned as an open cursor.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

public final class DAOUserAccount_Impl implements DAOUserAccount {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntityUserAccount> __insertionAdapterOfEntityUserAccount;

  public final EntityDeletionOrUpdateAdapter<EntityUserAccount> __updateAdapterOfEntityUserAccount;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTableData;

  public final SharedSQLiteStatement __preparedStmtOfIsLogout;

  public DAOUserAccount_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityUserAccount = new EntityInsertionAdapter<EntityUserAccount>(__db) {
      @Override
      public String createQuery() {
        // An entity whose uaId is 0 is inserted with a NULL key through nullif; OR ABORT turns a
        // constraint conflict into an exception.
        return "INSERT OR ABORT INTO `user_account` (`uaId`,`activeEmail`,`isLogout`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityUserAccount value) {
        stmt.bindLong(1, value.uaId);
        if (value.activeEmail == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.activeEmail);
        }
        final int _tmp;
        _tmp = value.isLogout ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__updateAdapterOfEntityUserAccount = new EntityDeletionOrUpdateAdapter<EntityUserAccount>(__db) {
      @Override
      public String createQuery() {
        // The row to change is chosen by the entity's own uaId, and the same value is written back
        // to uaId, so the key never changes; an entity whose uaId matches no row updates nothing.
        return "UPDATE OR ABORT `user_account` SET `uaId` = ?,`activeEmail` = ?,`isLogout` = ? WHERE `uaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityUserAccount value) {
        stmt.bindLong(1, value.uaId);
        if (value.activeEmail == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.activeEmail);
        }
        final int _tmp;
        _tmp = value.isLogout ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The fourth placeholder is the WHERE key and repeats the uaId bound first.
        stmt.bindLong(4, value.uaId);
      }
    };
    this.__preparedStmtOfDeleteTableData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE 1 matches every row, so this statement empties the table.
        final String _query = "Delete from user_account where  1";
        return _query;
      }
    };
    this.__preparedStmtOfIsLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update user_account set isLogout = ? where uaId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityUserAccount entityUserAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnId, so the new row id is not reported to the
      // caller.
      __insertionAdapterOfEntityUserAccount.insert(entityUserAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUA(final EntityUserAccount entityUserAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity to the UPDATE and runs it; the count of changed rows is not
      // returned.
      __updateAdapterOfEntityUserAccount.handle(entityUserAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableData.release(_stmt);
    }
  }

  /**
   * Sets only the isLogout flag, as 1 or 0, on the row whose uaId is posId; activeEmail is left
   * untouched, and an unknown posId changes nothing.
   */
  @Override
  public void isLogout(final int posId, final boolean posIsLogout) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIsLogout.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = posIsLogout ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, posId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIsLogout.release(_stmt);
    }
  }

  /**
   * Returns the row with the highest uaId, or null when the table is empty; with rows of uaId 3
   * and 5, the row with uaId 5 is returned.
   */
  @Override
  public EntityUserAccount selectLatestData() {
    final String _sql = "Select * from user_account ORDER BY uaId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUaId = CursorUtil.getColumnIndexOrThrow(_cursor, "uaId");
      final int _cursorIndexOfActiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "activeEmail");
      final int _cursorIndexOfIsLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogout");
      final EntityUserAccount _result;
      if(_cursor.moveToFirst()) {
        _result = new EntityUserAccount();
        _result.uaId = _cursor.getInt(_cursorIndexOfUaId);
        _result.activeEmail = _cursor.getString(_cursorIndexOfActiveEmail);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogout);
        // Any nonzero stored value reads back as true.
        _result.isLogout = _tmp != 0;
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
   * Same query as selectLatestData, but the open cursor, holding zero or one row, goes to the
   * caller, who must close it.
   */
  @Override
  public Cursor selectLatestDataWithCursor() {
    final String _sql = "Select * from user_account ORDER BY uaId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}
