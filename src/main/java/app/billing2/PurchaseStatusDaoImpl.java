/*
 * Reads and writes purchase_status rows through Room's low-level API: it inserts PurchaseStatus
 * entities, sets or reads the bought flag by product name, and counts rows per name. Each write
 * runs in its own transaction, which commits only after setTransactionSuccessful and otherwise
 * rolls back in the finally block. The update reuses one shared statement that is acquired, bound,
 * run and released on every call. Reads take a pooled RoomSQLiteQuery and return it together with
 * the cursor. isBought is stored as 1 or 0.
 */
package app.billing2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

@SuppressWarnings("unchecked")
public final class PurchaseStatusDaoImpl implements PurchaseDao
{
	public final RoomDatabase database;

	public final EntityInsertionAdapter<PurchaseStatus> insertionAdapter;

	public final SharedSQLiteStatement updateStatement;

	public PurchaseStatusDaoImpl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<PurchaseStatus>(database) {
			@Override
			public String createQuery() {
				// nullif(?, 0) writes a uid of 0 as NULL so the table can generate the key; a
				// nonzero uid is inserted as given, and a constraint conflict aborts the statement
				// and throws.
				return "INSERT OR ABORT INTO `purchase_status` (`uid`,`productName`,`isBought`) VALUES (nullif(?, 0),?,?)";
			}

			public void bind(SupportSQLiteStatement statement, PurchaseStatus entity) {
				statement.bindLong(1, (long)entity.uid);
				if (entity.getProductName() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, entity.getProductName());
				}

				statement.bindLong(3, (long)(entity.isBought ? 1 : 0));
			}
		};
		this.updateStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "UPDATE purchase_status SET isBought=? where productName =?";
			}
		};
	}

	public long insert(PurchaseStatus item) {
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		try {
			// Returns the row id of the inserted row.
			long id = this.insertionAdapter.insertAndReturnId(item);
			this.database.setTransactionSuccessful();
			return id;
		} finally {
			this.database.endTransaction();
		}
	}

	public void setBought(boolean isBought, String productName) {
		this.database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = this.updateStatement.acquire();
		statement.bindLong(1, (long)(isBought ? 1 : 0));
		// A null name binds NULL, and "productName = NULL" matches no row in SQL, so nothing is
		// updated; isBought and countByProductName return false and 0 the same way.
		if (productName == null) {
			statement.bindNull(2);
		} else {
			statement.bindString(2, productName);
		}

		this.database.beginTransaction();
		FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;

		try {
			// runs the prepared update statement
			frameworkStatement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Releasing in finally hands the shared statement back even when the update throws, so
			// the next call can acquire it again.
			this.updateStatement.release(statement);
		}

	}

	public boolean isBought(String productName) {
		boolean result = false;

		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select isBought from purchase_status where productName =?", 1);
		if (productName == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, productName);
		}

		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, query, false, null);

		try {
			// With no matching row the result stays false; with several matching rows only the
			// first one counts.
			if (cursor.moveToFirst()) {
				int value = cursor.getInt(0);
				if (value != 0) {
					result = true;
				}
			}
		}
		finally {
			cursor.close();
			query.release();
		}

		return result;
	}

	public int countByProductName(String productName) {
		int count = 0;

		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select COUNT(*) from purchase_status where productName =?", 1);
		if (productName == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, productName);
		}

		this.database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(this.database, query, false, null);

		try {
			// COUNT(*) always yields one row, so the guard only keeps the 0 default if the cursor
			// is somehow empty.
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
		} finally {
			cursor.close();
			query.release();
		}

		return count;
	}

}
