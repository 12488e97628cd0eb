package yazilim.hilal.yesil.easyshoppinglistv2.data.db.dao;

import a.a.a.a.a_2;

import android.database.Cursor;

import b.v.b_2;
import b.v.c_2;
import b.v.h_2;
import b.v.j_2;
import b.v.m_2;
import b.x.a.f_2;

import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;

/**
 * Access to user_account. Every write runs in its own transaction, and reads return only the
 * highest-uaId row.
 */
public final class DAOUserAccount_Impl implements DAOUserAccount {
  public final h_2 __db;

  public final c_2<EntityUserAccount> __insertionAdapterOfEntityUserAccount;

  public final b_2<EntityUserAccount> __updateAdapterOfEntityUserAccount;

  public final m_2 __preparedStmtOfDeleteTableData;

  public final m_2 __preparedStmtOfIsLogout;

  public DAOUserAccount_Impl(h_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityUserAccount = new c_2<EntityUserAccount>(__db) {
      @Override
      public String createQuery() {
        // A uaId of 0 goes in as NULL through nullif. This insert returns nothing, unlike the
        // insert methods of the other DAOs.
        return "INSERT OR ABORT INTO `user_account` (`uaId`,`activeEmail`,`isLogout`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, EntityUserAccount value) {
        stmt.a(1, value.uaId);
        if (value.activeEmail == null) {
          stmt.b(2);
        } else {
          stmt.a(2, value.activeEmail);
        }
        final int _tmp;
        _tmp = value.isLogout ? 1 : 0;
        stmt.a(3, (long) _tmp);
      }
    };
    this.__updateAdapterOfEntityUserAccount = new b_2<EntityUserAccount>(__db) {
      @Override
      public String createQuery() {
        // uaId is bound as the SET value and again as the WHERE key, so the key is rewritten to
        // itself. An entity whose uaId is not in the table changes no rows.
        return "UPDATE OR ABORT `user_account` SET `uaId` = ?,`activeEmail` = ?,`isLogout` = ? WHERE `uaId` = ?";
      }

      @Override
      public void bind(f_2 stmt, EntityUserAccount value) {
        stmt.a(1, value.uaId);
        if (value.activeEmail == null) {
          stmt.b(2);
        } else {
          stmt.a(2, value.activeEmail);
        }
        final int _tmp;
        _tmp = value.isLogout ? 1 : 0;
        stmt.a(3, (long) _tmp);
        // Position 4 is the WHERE key and must be the same uaId bound at position 1.
        stmt.a(4, value.uaId);
      }
    };
    this.__preparedStmtOfDeleteTableData = new m_2(__db) {
      @Override
      public String createQuery() {
        // The always-true condition removes every row.
        final String _query = "Delete from user_account where  1";
        return _query;
      }
    };
    this.__preparedStmtOfIsLogout = new m_2(__db) {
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
      __updateAdapterOfEntityUserAccount.handle(entityUserAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableData() {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeleteTableData.acquire();
    __db.beginTransaction();
    try {
      ((b.x.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableData.release(_stmt);
    }
  }

  @Override
  public void isLogout(final int posId, final boolean posIsLogout) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfIsLogout.acquire();
    // Placeholders take the flag first, then the uaId. Swapping them writes the id into isLogout.
    int _argIndex = 1;
    final int _tmp;
    _tmp = posIsLogout ? 1 : 0;
    _stmt.a(_argIndex, (long) _tmp);
    _argIndex = 2;
    _stmt.a(_argIndex, posId);
    __db.beginTransaction();
    try {
      ((b.x.a.g.f_2) _stmt).b();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIsLogout.release(_stmt);
    }
  }

  @Override
  public EntityUserAccount selectLatestData() {
    // The highest uaId counts as the latest row. LIMIT 1 keeps at most one row, and an empty table
    // gives null.
    final String _sql = "Select * from user_account ORDER BY uaId DESC LIMIT 1";
    final j_2 _statement = j_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b.v.p.b_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUaId = a_2.a(_cursor, "uaId");
      final int _cursorIndexOfActiveEmail = a_2.a(_cursor, "activeEmail");
      final int _cursorIndexOfIsLogout = a_2.a(_cursor, "isLogout");
      final EntityUserAccount _result;
      if(_cursor.moveToFirst()) {
        _result = new EntityUserAccount();
        _result.uaId = _cursor.getInt(_cursorIndexOfUaId);
        _result.activeEmail = _cursor.getString(_cursorIndexOfActiveEmail);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogout);
        _result.isLogout = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public Cursor selectLatestDataWithCursor() {
    // Same query as selectLatestData, but the open Cursor is returned and the caller must close
    // it.
    final String _sql = "Select * from user_account ORDER BY uaId DESC LIMIT 1";
    final j_2 _statement = j_2.a(_sql, 0);
    return __db.query(_statement);
  }
}
