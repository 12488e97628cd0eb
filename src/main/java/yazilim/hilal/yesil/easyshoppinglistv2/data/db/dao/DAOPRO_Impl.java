/*
 * Implements entity_pro access with one insert adapter and one update adapter, both created in the
 * constructor and both writing id and is_bought. Each write runs in its own transaction, which
 * commits only when the adapter call returns normally. The count query hands its cursor straight
 * to the caller. getLastItem maps at most one row and closes its own cursor.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityPRO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOPRO_Impl implements DAOPRO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntityPRO> __insertionAdapterOfEntityPRO;

  public final EntityDeletionOrUpdateAdapter<EntityPRO> __updateAdapterOfEntityPRO;

  public DAOPRO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPRO = new EntityInsertionAdapter<EntityPRO>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite chooses the id. A nonzero id that
        // already exists aborts the insert.
        return "INSERT OR ABORT INTO `entity_pro` (`id`,`is_bought`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPRO value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // isBought is a primitive boolean, so it is always stored as 1 or 0, never NULL.
        _tmp = value.isBought ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__updateAdapterOfEntityPRO = new EntityDeletionOrUpdateAdapter<EntityPRO>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row
        // keeps its key. An id that matches no row updates nothing.
        return "UPDATE OR ABORT `entity_pro` SET `id` = ?,`is_bought` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPRO value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.isBought ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public long insert(final EntityPRO entityPRO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityPRO.insertAndReturnId(entityPRO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpecificSLI(final EntityPRO entityPRO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityPRO.handle(entityPRO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cursor getProTableSize() {
    final String _sql = "SELECT COUNT(*) from entity_pro";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned Cursor holds one row with a single column, the row count. The caller reads it
    // and is responsible for closing it.
    return __db.query(_statement);
  }

  @Override
  public EntityPRO getLastItem() {
    final String _sql = "SELECT * FROM  entity_pro ORDER BY id DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bought");
      final EntityPRO _result;
      // moveToFirst is false on an empty table, so the method returns null. Otherwise it returns
      // the row with the largest id, e.g. id 7 when the table holds ids 3, 5 and 7.
      if(_cursor.moveToFirst()) {
        _result = new EntityPRO();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBought);
        _result.isBought = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
