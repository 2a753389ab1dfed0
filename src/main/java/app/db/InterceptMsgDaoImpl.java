/*
 * Stores and reads InterceptMsg rows in the shared Room database, with intercept_at as the time
 * column. The constructor prepares an insert adapter and a delete-by-id adapter. Each write runs
 * in its own transaction. The two reads map cursor rows back into InterceptMsg objects ordered by
 * intercept_at, either all of them or only those after a given time.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydevo.parent.db.InterceptMsg;

import java.util.ArrayList;
import java.util.List;

public final class InterceptMsgDaoImpl implements InterceptMsgDao {
  /**
   * All adapters, queries and transaction calls in this class go through this one database object.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InterceptMsg> __insertionAdapterOfInterceptMsg;

  private final EntityDeletionOrUpdateAdapter<InterceptMsg> __deletionAdapterOfInterceptMsg;

  public InterceptMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The statement's column list fixes the placeholder order the bind method below must use. If a
    // row clashes on a key or unique column, OR REPLACE overwrites it instead of failing.
    this.__insertionAdapterOfInterceptMsg = new EntityInsertionAdapter<InterceptMsg>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InterceptMsg` (`id`,`app_name`,`app_icon`,`app_package`,`intercept_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterceptMsg value) {
        // Null strings become SQL NULL through bindNull. The four text fields are handled the same
        // way, in positions 1 to 4.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppName());
        }
        if (value.getAppIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppIcon());
        }
        if (value.getAppPackage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppPackage());
        }
        // intercept_at is a primitive long, so position 5 always gets a number.
        stmt.bindLong(5, value.getInterceptAt());
      }
    };
    // The delete binds only the id, so which row goes depends on nothing else in the message.
    this.__deletionAdapterOfInterceptMsg = new EntityDeletionOrUpdateAdapter<InterceptMsg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InterceptMsg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterceptMsg value) {
        // A null id yields `id = NULL`, which matches no row in SQL, so delete then returns 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final InterceptMsg msg) {
    // Guard against running this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterceptMsg.insert(msg);
      // Only after this call does endTransaction commit. An exception from insert skips it, and
      // the finally block ends the transaction without keeping the row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final InterceptMsg msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count is the number of rows removed, for example 1 for one stored row with
      // this id, or 0 if it was already gone.
      int _total =  __deletionAdapterOfInterceptMsg.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InterceptMsg> getAll() {
    // No arguments are bound, hence 0 slots in acquire. The result is ordered by intercept_at,
    // ascending.
    final String _sql = "SELECT * FROM InterceptMsg ORDER BY intercept_at COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up each index by name before the loop means the row loop only does positional
      // reads. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfInterceptAt = CursorUtil.getColumnIndexOrThrow(_cursor, "intercept_at");
      // The list is sized from the cursor's row count. With no rows the loop never runs and an
      // empty list comes back.
      final List<InterceptMsg> _result = new ArrayList<InterceptMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterceptMsg _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        final String _tmpAppPackage;
        _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        final long _tmpInterceptAt;
        _tmpInterceptAt = _cursor.getLong(_cursorIndexOfInterceptAt);
        _item = new InterceptMsg(_tmpId,_tmpAppName,_tmpAppIcon,_tmpAppPackage,_tmpInterceptAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order: close the cursor, then return the statement to its pool. Both run even when
      // a read throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InterceptMsg> getAfter(final long time) {
    // Only rows strictly later than time match. For time 500, a row at 500 is skipped and one at
    // 501 kept, so callers can pass the last time they saw.
    final String _sql = "SELECT * FROM InterceptMsg WHERE intercept_at>? ORDER BY intercept_at COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single ? is position 1, and acquire was told to expect exactly one argument.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfInterceptAt = CursorUtil.getColumnIndexOrThrow(_cursor, "intercept_at");
      final List<InterceptMsg> _result = new ArrayList<InterceptMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterceptMsg _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        final String _tmpAppPackage;
        _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        final long _tmpInterceptAt;
        _tmpInterceptAt = _cursor.getLong(_cursorIndexOfInterceptAt);
        _item = new InterceptMsg(_tmpId,_tmpAppName,_tmpAppIcon,_tmpAppPackage,_tmpInterceptAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
