/*
 * Stores RealTimeLocation rows (latitude, longitude, time) in Room through prepared SQL. Each
 * write runs in its own transaction. Both reads go through the private query, which maps every
 * cursor row to a new RealTimeLocation. Rows are deleted by matching time alone.
 */
package app.core.data.location.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.location.dao.RealTimeLocationDao;
import com.sydevo.parent.activitys.location.db.RealTimeLocation;

import java.util.ArrayList;
import java.util.List;

/** RealTimeLocationDao over RealTimeLocationDb's table, in Room's generated shape. */
public final class RealTimeLocationDao_Impl implements RealTimeLocationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RealTimeLocation> __insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<RealTimeLocation> __deletionAdapter;
  /**
   * One compiled statement for deleteAll, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RealTimeLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<RealTimeLocation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a unique key replaces it instead
        // of failing.
        return "INSERT OR REPLACE INTO `RealTimeLocation` (`latitude`,`longitude`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RealTimeLocation value) {
        // Bind indices start at 1 and follow the column list in the query.
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<RealTimeLocation>(__db) {
      @Override
      public String createQuery() {
        // Matches on time only, so every row with that time is removed, whatever its coordinates.
        return "DELETE FROM `RealTimeLocation` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RealTimeLocation value) {
        stmt.bindLong(1, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RealTimeLocation";
      }
    };
  }

  @Override
  public void insert(final RealTimeLocation data) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(data);
      // If insert throws, this is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RealTimeLocation data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, 0 when none matched.
      final int _total = __deletionAdapter.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction; the release in finally hands the statement back for the
    // next call, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RealTimeLocation> getAll() {
    return query("SELECT * FROM RealTimeLocation ORDER BY time COLLATE LOCALIZED ASC");
  }

  @Override
  public RealTimeLocation last() {
    // Newest time first with LIMIT 1; an empty table gives null.
    final List<RealTimeLocation> _result = query("SELECT * FROM RealTimeLocation ORDER BY time COLLATE LOCALIZED DESC LIMIT 1");
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<RealTimeLocation> query(final String _sql) {
    // No bind arguments, since neither query has placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used directly, not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result.
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<RealTimeLocation> _result = new ArrayList<RealTimeLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new RealTimeLocation(_cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude), _cursor.getLong(_cursorIndexOfTime)));
      }
      return _result;
    } finally {
      // Cursor and statement are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
