/*
 * Stores and removes rows of the server_pass table, each holding an id, a type string and a
 * dbFSLId string. Inserts go through an insertion adapter inside a transaction, deletion matches
 * on both dbFSLId and type through one reusable statement, and getLastItem returns a raw cursor
 * that the caller must close.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;

public final class DAOServerPass_Impl implements DAOServerPass {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntityServerPass> __insertionAdapterOfEntityServerPass;

  public final SharedSQLiteStatement __preparedStmtOfDeleteServicePass;

  public DAOServerPass_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityServerPass = new EntityInsertionAdapter<EntityServerPass>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0; OR ABORT makes a conflicting insert
        // throw, and the transaction around it then rolls back.
        return "INSERT OR ABORT INTO `server_pass` (`id`,`type`,`dbFSLId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityServerPass value) {
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.dbFSLId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dbFSLId);
        }
      }
    };
    this.__preparedStmtOfDeleteServicePass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row with the right dbFSLId but another type stays. A
        // null argument matches no row, since comparing with NULL is never true.
        final String _query = "Delete from server_pass where  dbFSLId = ? and type = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EntityServerPass entityServerPass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityServerPass.insertAndReturnId(entityServerPass);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServicePass(final String posDBFSL, final String posType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServicePass.acquire();
    int _argIndex = 1;
    if (posDBFSL == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, posDBFSL);
    }
    _argIndex = 2;
    if (posType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, posType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even on failure, so the next delete
      // can acquire it.
      __preparedStmtOfDeleteServicePass.release(_stmt);
    }
  }

  @Override
  public Cursor getLastItem() {
    // Ascending order with LIMIT 1 picks the row with the smallest id; an empty table gives an
    // empty cursor, and the caller must close the cursor.
    final String _sql = "SELECT * FROM server_pass ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }
}
