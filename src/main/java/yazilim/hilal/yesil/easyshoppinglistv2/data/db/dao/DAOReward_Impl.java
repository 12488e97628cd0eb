/*
 * Implements entity_reward access with one insert adapter and one update adapter, both built in
 * the constructor and both binding id and reward_point as longs. Each write runs in its own
 * transaction, which is committed only if the adapter call completes. getTableSize returns the
 * count cursor to its caller. getLastItem reads at most one row into a new EntityReward and closes
 * the cursor itself.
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

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityReward;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOReward_Impl implements DAOReward {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EntityReward> __insertionAdapterOfEntityReward;

  public final EntityDeletionOrUpdateAdapter<EntityReward> __updateAdapterOfEntityReward;

  public DAOReward_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityReward = new EntityInsertionAdapter<EntityReward>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert NULL so that SQLite assigns the id. For example,
        // with rows 1 and 2 present, a new entity with id 0 usually gets id 3.
        return "INSERT OR ABORT INTO `entity_reward` (`id`,`reward_point`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityReward value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.rewardPoint);
      }
    };
    this.__updateAdapterOfEntityReward = new EntityDeletionOrUpdateAdapter<EntityReward>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own id. For the update to reach a row, the entity
        // must carry an id that is already in the table, such as one returned by getLastItem.
        return "UPDATE OR ABORT `entity_reward` SET `id` = ?,`reward_point` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityReward value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.rewardPoint);
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public long insert(final EntityReward entityReward) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityReward.insertAndReturnId(entityReward);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpecificSLI(final EntityReward entityReward) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded here. Updating an id that is not in the table
      // changes nothing and reports nothing.
      __updateAdapterOfEntityReward.handle(entityReward);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cursor getTableSize() {
    final String _sql = "SELECT COUNT(*) from entity_reward";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @Override
  public EntityReward getLastItem() {
    final String _sql = "SELECT * FROM  entity_reward ORDER BY id DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRewardPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_point");
      final EntityReward _result;
      // An empty table yields null, not an entity with rewardPoint 0.
      if(_cursor.moveToFirst()) {
        _result = new EntityReward();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.rewardPoint = _cursor.getInt(_cursorIndexOfRewardPoint);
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
