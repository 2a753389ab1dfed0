/*
 * Room-style data access for the SafeSquareMsg table, whose rows hold a time, a name and an enter
 * flag. Three statements are prepared once in the constructor. Each write wraps its statement in a
 * transaction that rolls back if the statement throws, and both reads share query for mapping and
 * cleanup.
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

import com.sydevo.parent.activitys.location.db.SafeSquareMsg;

import java.util.ArrayList;
import java.util.List;

/** SafeSquareMsgDao over LocationDb's table, in Room's generated shape. */
public final class SafeSquareMsgDaoImpl implements SafeSquareMsgDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<SafeSquareMsg> __insertionAdapter;
  private final EntityDeletionOrUpdateAdapter<SafeSquareMsg> __deletionAdapter;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SafeSquareMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<SafeSquareMsg>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique key is replaced rather than causing the insert to fail.
        return "INSERT OR REPLACE INTO `SafeSquareMsg` (`time`,`name`,`isEnter`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafeSquareMsg value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindString(2, value.getName());
        // The flag is stored as 1 for true and 0 for false.
        stmt.bindLong(3, value.isEnter() ? 1 : 0);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<SafeSquareMsg>(__db) {
      @Override
      public String createQuery() {
        // Matching is by time alone: any row sharing the given object's time is removed, even one
        // with another name.
        return "DELETE FROM `SafeSquareMsg` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafeSquareMsg value) {
        stmt.bindLong(1, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SafeSquareMsg";
      }
    };
  }

  @Override
  public void insert(final SafeSquareMsg safeSquareMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(safeSquareMsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SafeSquareMsg safeSquareMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the number of rows removed, 0 if none had this time.
      final int _total = __deletionAdapter.handle(safeSquareMsg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released only after endTransaction, in finally, so it is returned for reuse
    // even when the delete throws.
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
  public List<SafeSquareMsg> getAll() {
    // Values in time are integers, compared as numbers, so the collation leaves the ascending time
    // order unchanged.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM SafeSquareMsg ORDER BY time COLLATE LOCALIZED ASC", 0));
  }

  @Override
  public List<SafeSquareMsg> findAfter(final long after) {
    // With after = 500, a row at 500 is left out and one at 501 is included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SafeSquareMsg WHERE time>? ORDER BY time COLLATE LOCALIZED ASC", 1);
    _statement.bindLong(1, after);
    return query(_statement);
  }

  private List<SafeSquareMsg> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsEnter = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnter");
      final List<SafeSquareMsg> _result = new ArrayList<SafeSquareMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Any nonzero isEnter reads as true: a stored 1 gives true and a stored 0 gives false.
        _result.add(new SafeSquareMsg(_cursor.getLong(_cursorIndexOfTime), _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfIsEnter) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      // After the cursor closes, the query goes back to Room's pool and must not be used again.
      _statement.release();
    }
  }
}
