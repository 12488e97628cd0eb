/*
 * Implements the friend-list data access against a RoomDatabase through two statement adapters
 * built once in the constructor: one inserts an entity's four fields, the other deletes by flId.
 * Each write runs inside a transaction that is marked successful only after the adapter call
 * returns, so an exception ends it without committing. Both reads bind their query, run it through
 * DBUtil, map each cursor row into a new EntityFriendList, and then close the cursor and release
 * the statement in a finally block.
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

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityFriendList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOFriendList_Impl implements DAOFriendList {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntityFriendList> __insertionAdapterOfEntityFriendList;

  public final EntityDeletionOrUpdateAdapter<EntityFriendList> __deletionAdapterOfEntityFriendList;

  public DAOFriendList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityFriendList = new EntityInsertionAdapter<EntityFriendList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an flId of 0 into NULL, so SQLite assigns a fresh row id. Any other
        // flId is inserted as given, and if that id already exists the insert aborts.
        return "INSERT OR ABORT INTO `friend_list` (`flId`,`friendEmail`,`friendName`,`isAccepted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityFriendList value) {
        stmt.bindLong(1, value.flId);
        if (value.friendEmail == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendEmail);
        }
        if (value.friendName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.friendName);
        }
        // isAccepted is a nullable Boolean stored as an integer: true becomes 1, false becomes 0,
        // and null stays SQL NULL.
        final Integer _tmp;
        if (value.isAccepted == null) {
          _tmp = null;
        } else {
          _tmp = value.isAccepted ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEntityFriendList = new EntityDeletionOrUpdateAdapter<EntityFriendList>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on flId alone, so the entity's other fields play no part in a delete.
        return "DELETE FROM `friend_list` WHERE `flId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityFriendList value) {
        stmt.bindLong(1, value.flId);
      }
    };
  }

  @Override
  public long insert(final EntityFriendList entityFriendList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the new row. When flId was 0, this is the id
      // SQLite assigned.
      long _result = __insertionAdapterOfEntityFriendList.insertAndReturnId(entityFriendList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. If the insert threw,
      // nothing is written.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityFriendList entityFriendList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds flId and runs the DELETE. An flId that matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfEntityFriendList.handle(entityFriendList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityFriendList> getAllFL() {
    // Accepted friends (1) come first, then 0, then NULL last, because SQLite sorts NULL lowest
    // and the order is DESC. Ties are then ordered by email A to Z.
    final String _sql = "SELECT * from  friend_list ORDER BY isAccepted DESC,friendEmail ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlId = CursorUtil.getColumnIndexOrThrow(_cursor, "flId");
      final int _cursorIndexOfFriendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "friendEmail");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
      // The list is pre-sized from getCount. An empty table gives an empty list, not null.
      final List<EntityFriendList> _result = new ArrayList<EntityFriendList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityFriendList _item;
        _item = new EntityFriendList();
        _item.flId = _cursor.getInt(_cursorIndexOfFlId);
        _item.friendEmail = _cursor.getString(_cursorIndexOfFriendEmail);
        _item.friendName = _cursor.getString(_cursorIndexOfFriendName);
        final Integer _tmp;
        // isNull is checked first because getInt reads a NULL column as 0, which would turn an
        // unknown isAccepted into false.
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        _item.isAccepted = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityFriendList> checkFLExist(final String friendEmail) {
    final String _sql = "SELECT * from  friend_list where friendEmail = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null email binds SQL NULL. Since friendEmail = NULL is never true in SQL,
    // checkFLExist(null) returns an empty list.
    if (friendEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendEmail);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlId = CursorUtil.getColumnIndexOrThrow(_cursor, "flId");
      final int _cursorIndexOfFriendEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "friendEmail");
      final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
      // Every row with exactly that email is returned, so duplicate emails produce several
      // entries.
      final List<EntityFriendList> _result = new ArrayList<EntityFriendList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityFriendList _item;
        _item = new EntityFriendList();
        _item.flId = _cursor.getInt(_cursorIndexOfFlId);
        _item.friendEmail = _cursor.getString(_cursorIndexOfFriendEmail);
        _item.friendName = _cursor.getString(_cursorIndexOfFriendName);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        _item.isAccepted = _tmp == null ? null : _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
