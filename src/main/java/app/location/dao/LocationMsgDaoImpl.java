/*
 * Room-style data access for the LocationMsg table, where each row is a time with a latitude and
 * longitude. The constructor prepares reusable statements for insert, delete by time and delete
 * all, and each write runs its statement inside its own transaction. getAll and findAfter build a
 * pooled query and pass it to query, which turns cursor rows into LocationMsg objects.
 */
package app.location.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydevo.parent.activitys.location.db.LocationMsg;

import java.util.ArrayList;
import java.util.List;

/** LocationMsgDao over LocationDb's table, in Room's generated shape. */
public final class LocationMsgDaoImpl implements LocationMsgDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<LocationMsg> __insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<LocationMsg> __deletionAdapter;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<LocationMsg>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing row on a unique key overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `LocationMsg` (`time`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationMsg value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<LocationMsg>(__db) {
      @Override
      public String createQuery() {
        // Only time is bound, so every row with that time is removed, whatever its coordinates.
        return "DELETE FROM `LocationMsg` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationMsg value) {
        stmt.bindLong(1, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LocationMsg";
      }
    };
  }

  @Override
  public void insert(final LocationMsg locationMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(locationMsg);
      // If the adapter throws, this is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final LocationMsg locationMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the count of deleted rows: 0 when no row has that time.
      final int _total = __deletionAdapter.handle(locationMsg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in finally, after
    // endTransaction, so the next deleteAll can reuse it.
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
  public List<LocationMsg> getAll() {
    // Rows come in ascending time; insert writes integers, which SQLite compares numerically, so
    // the LOCALIZED collation does not change the order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM LocationMsg ORDER BY time COLLATE LOCALIZED ASC", 0));
  }

  @Override
  public List<LocationMsg> findAfter(final long after) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationMsg WHERE time>? ORDER BY time COLLATE LOCALIZED ASC", 1);
    // The match is strictly greater: with rows at 1000 and 1500 and after = 1000, only the 1500
    // row is returned.
    _statement.bindLong(1, after);
    return query(_statement);
  }

  private List<LocationMsg> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // A result with no rows gives an empty list, not null.
      final List<LocationMsg> _result = new ArrayList<LocationMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LocationMsg(_cursor.getLong(_cursorIndexOfTime), _cursor.getDouble(_cursorIndexOfLatitude),
            _cursor.getDouble(_cursorIndexOfLongitude)));
      }
      return _result;
    } finally {
      _cursor.close();
      // This returns the query to Room's pool; neither caller touches it after query returns.
      _statement.release();
    }
  }
}
