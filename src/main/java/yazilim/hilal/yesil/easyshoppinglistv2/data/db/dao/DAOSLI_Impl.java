/*
 * Reads and writes shopping list items in the Room table shopping_list_items. The constructor
 * builds three adapters that bind EntitySLI fields by position, plus five reusable statements for
 * single-column updates and bulk deletes. Each write method runs its statement in its own
 * transaction, which commits only when no exception escapes before setTransactionSuccessful. Each
 * statement taken from a shared holder is released in a finally block. Reads either map rows into
 * EntitySLI objects and close their cursor, or return an open Cursor to the caller.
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

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;

public final class DAOSLI_Impl implements DAOSLI {
  /**
   * Database that every adapter and statement below is bound to; all transactions and queries in
   * this class go through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntitySLI> __insertionAdapterOfEntitySLI;

  public final EntityDeletionOrUpdateAdapter<EntitySLI> __deletionAdapterOfEntitySLI;

  public final EntityDeletionOrUpdateAdapter<EntitySLI> __updateAdapterOfEntitySLI;

  public final SharedSQLiteStatement __preparedStmtOfUpdateIsBought;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  public final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCompleteSpecificSLByDBSLFId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSLIData;

  public DAOSLI_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all eight columns in declaration order, and each null String field becomes SQL NULL.
    // The field quantity is written to the column named `quantiy`, and the read methods read it
    // back from that same column.
    this.__insertionAdapterOfEntitySLI = new EntityInsertionAdapter<EntitySLI>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an sliId of 0 as NULL, so an entity whose key is still 0 does not
        // insert the literal key 0; any other sliId is inserted as given. OR ABORT makes a
        // constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `shopping_list_items` (`sliId`,`dbSLItemId`,`dbSLFId`,`itemName`,`isBought`,`orderId`,`quantiy`,`price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitySLI value) {
        stmt.bindLong(1, value.sliId);
        if (value.dbSLItemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dbSLItemId);
        }
        if (value.dbSLFId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dbSLFId);
        }
        if (value.itemName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.itemName);
        }
        if (value.isBought == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isBought);
        }
        if (value.orderId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderId);
        }
        if (value.quantity == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.quantity);
        }
        if (value.price == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.price);
        }
      }
    };
    this.__deletionAdapterOfEntitySLI = new EntityDeletionOrUpdateAdapter<EntitySLI>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shopping_list_items` WHERE `sliId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitySLI value) {
        // Only the key is bound, so every other field of the passed entity is ignored when
        // deleting.
        stmt.bindLong(1, value.sliId);
      }
    };
    this.__updateAdapterOfEntitySLI = new EntityDeletionOrUpdateAdapter<EntitySLI>(__db) {
      @Override
      public String createQuery() {
        // The key sliId appears twice, in SET and in WHERE, so the matched row keeps its key while
        // every other column is overwritten, including overwriting with NULL when the field is
        // null.
        return "UPDATE OR ABORT `shopping_list_items` SET `sliId` = ?,`dbSLItemId` = ?,`dbSLFId` = ?,`itemName` = ?,`isBought` = ?,`orderId` = ?,`quantiy` = ?,`price` = ? WHERE `sliId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitySLI value) {
        stmt.bindLong(1, value.sliId);
        if (value.dbSLItemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dbSLItemId);
        }
        if (value.dbSLFId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dbSLFId);
        }
        if (value.itemName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.itemName);
        }
        if (value.isBought == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isBought);
        }
        if (value.orderId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orderId);
        }
        if (value.quantity == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.quantity);
        }
        if (value.price == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.price);
        }
        // Parameter 9 is the WHERE key; if no row has this sliId, the update changes nothing and
        // does not throw.
        stmt.bindLong(9, value.sliId);
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire/release;
    // its parameters are rebound on every call.
    this.__preparedStmtOfUpdateIsBought = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on dbSLItemId rather than the key sliId, so every row that shares this
        // dbSLItemId is updated, and none if no row has it.
        final String _query = "UPDATE shopping_list_items SET isBought = ? WHERE   dbSLItemId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET price = ? WHERE dbSLItemId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_items SET quantiy = ? WHERE dbSLItemId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompleteSpecificSLByDBSLFId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item whose dbSLFId equals the argument, in one statement.
        final String _query = "Delete from shopping_list_items where  dbSLFId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSLIData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1 is true for every row, so this empties the table.
        final String _query = "Delete from shopping_list_items where  1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EntitySLI entity_sli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. If OR ABORT fails, the exception skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      long _result = __insertionAdapterOfEntitySLI.insertAndReturnId(entity_sli);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompleteItem(final EntitySLI entity_sli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by sliId alone; an entity whose sliId matches no row deletes nothing.
      __deletionAdapterOfEntitySLI.handle(entity_sli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsBought(final String dbSLItemId, final String isBoughtNewValue) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens, in the order the SQL needs: new value at
    // 1, item id at 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsBought.acquire();
    if (isBoughtNewValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isBoughtNewValue);
    }
    // A null id is bound as NULL, and `dbSLItemId = NULL` is never true in SQL, so a null id
    // updates no row.
    if (dbSLItemId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, dbSLItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement returns to its holder even when the update
      // throws; without it later calls could not reuse it.
      __preparedStmtOfUpdateIsBought.release(_stmt);
    }
  }

  @Override
  public void updatePrice(final String dbSLItemId, final String priceNewValue) {
    __db.assertNotSuspendingTransaction();
    // Same bind, transaction and release steps as updateIsBought, applied to the price column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    if (priceNewValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, priceNewValue);
    }
    if (dbSLItemId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, dbSLItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  @Override
  public void updateQuantity(final String dbSLItemId, final String quantityNewValue) {
    __db.assertNotSuspendingTransaction();
    // Same flow as updateIsBought, writing to the column `quantiy`.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
    if (quantityNewValue == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, quantityNewValue);
    }
    if (dbSLItemId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, dbSLItemId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSpecificSLI(final EntitySLI entity_sli) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every column of the row whose sliId matches, inside this method's own transaction.
      __updateAdapterOfEntitySLI.handle(entity_sli);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompleteSpecificSLByDBSLFId(final String dbSLFId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleteSpecificSLByDBSLFId.acquire();
    // A null dbSLFId matches no row, so nothing is deleted.
    if (dbSLFId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, dbSLFId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompleteSpecificSLByDBSLFId.release(_stmt);
    }
  }

  @Override
  public void deleteAllSLIData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSLIData.acquire();
    __db.beginTransaction();
    try {
      // No parameters to bind; the statement runs as compiled.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSLIData.release(_stmt);
    }
  }

  @Override
  public List<EntitySLI> getSLByDBSLFId(final String dbSLFId) {
    // Rows are returned in ascending orderId order for one dbSLFId.
    final String _sql = "SELECT * from shopping_list_items where  dbSLFId = ? ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dbSLFId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbSLFId);
    }
    __db.assertNotSuspendingTransaction();
    // Throws if the query cannot run; the finally block still closes the cursor and releases the
    // pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop, and getColumnIndexOrThrow throws if a
      // column is missing from the result.
      final int _cursorIndexOfSliId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliId");
      final int _cursorIndexOfDbSLItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLItemId");
      final int _cursorIndexOfDbSLFId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLFId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "isBought");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantiy");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // When no row matches, the loop never runs and an empty list is returned, not null.
      final List<EntitySLI> _result = new ArrayList<EntitySLI>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySLI _item;
        _item = new EntitySLI();
        // sliId is read as an int and every other field as a String, mirroring how the adapters
        // bind them.
        _item.sliId = _cursor.getInt(_cursorIndexOfSliId);
        _item.dbSLItemId = _cursor.getString(_cursorIndexOfDbSLItemId);
        _item.dbSLFId = _cursor.getString(_cursorIndexOfDbSLFId);
        _item.itemName = _cursor.getString(_cursorIndexOfItemName);
        _item.isBought = _cursor.getString(_cursorIndexOfIsBought);
        _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.quantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.price = _cursor.getString(_cursorIndexOfPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getBoughtCount(final String dbSLFId) {
    // Counts items in one list whose isBought text starts with "{" and contains "isBought":true
    // followed by a comma. Because of GROUP BY, a list with no matching items yields a cursor with
    // zero rows rather than one row holding 0.
    final String _sql = "SELECT COUNT(*) from shopping_list_items where  dbSLFId = ? and isBought LIKE '{%\"isBought\":true,%' GROUP BY dbSLFId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dbSLFId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbSLFId);
    }
    // The Cursor is returned open; the caller must move to its first row before reading the count
    // and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor getSLSize(final String dbSLFId) {
    // Same grouping rule as getBoughtCount: an id with no items gives an empty cursor, so callers
    // must check for a first row before reading a count.
    final String _sql = "SELECT COUNT(*) from shopping_list_items where  dbSLFId = ? GROUP BY dbSLFId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dbSLFId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbSLFId);
    }
    // The returned Cursor is open and owned by the caller, who must close it.
    return __db.query(_statement);
  }

  @Override
  public EntitySLI getRowSLByDBSLItemId(final String dbSLItemId) {
    // Matches on dbSLItemId, which the query does not require to be unique.
    final String _sql = "SELECT * from shopping_list_items where  dbSLItemId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dbSLItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbSLItemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSliId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliId");
      final int _cursorIndexOfDbSLItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLItemId");
      final int _cursorIndexOfDbSLFId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbSLFId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "isBought");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantiy");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final EntitySLI _result;
      // Only the first matching row is mapped; further matches are ignored, and no match returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new EntitySLI();
        _result.sliId = _cursor.getInt(_cursorIndexOfSliId);
        _result.dbSLItemId = _cursor.getString(_cursorIndexOfDbSLItemId);
        _result.dbSLFId = _cursor.getString(_cursorIndexOfDbSLFId);
        _result.itemName = _cursor.getString(_cursorIndexOfItemName);
        _result.isBought = _cursor.getString(_cursorIndexOfIsBought);
        _result.orderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.quantity = _cursor.getString(_cursorIndexOfQuantity);
        _result.price = _cursor.getString(_cursorIndexOfPrice);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getSLWithCursor(final String dbSLFId) {
    // Same selection and order as getSLByDBSLFId, but the rows are left in a Cursor instead of
    // being mapped.
    final String _sql = "SELECT * from shopping_list_items where dbSLFId = ? ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dbSLFId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dbSLFId);
    }
    // The caller reads columns by name from the returned Cursor and must close it.
    return __db.query(_statement);
  }
}
