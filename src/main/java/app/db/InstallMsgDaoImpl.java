/*
 * Stores and reads InstallMsg rows in the shared Room database. The constructor builds two
 * reusable statement adapters. insert and delete each wrap one adapter call in its own
 * transaction. getAll and getAfter run a SELECT and turn each cursor row into a new InstallMsg.
 * Every method blocks the calling thread until the database work finishes.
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

import com.sydevo.parent.db.InstallMsg;

import java.util.ArrayList;
import java.util.List;

public final class InstallMsgDaoImpl implements InstallMsgDao {
  /**
   * Every adapter and query here runs against this database, and it also owns the transactions, so
   * begin, success and end all go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstallMsg> __insertionAdapterOfInstallMsg;

  private final EntityDeletionOrUpdateAdapter<InstallMsg> __deletionAdapterOfInstallMsg;

  public InstallMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means that if a row clashes on a key or unique column, it is dropped and the new
    // row written. If id is such a key, inserting the same id twice leaves one row holding the
    // second message's values.
    this.__insertionAdapterOfInstallMsg = new EntityInsertionAdapter<InstallMsg>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InstallMsg` (`id`,`app_name`,`app_icon`,`app_package`,`install_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallMsg value) {
        // Each nullable String is bound with bindNull when absent, so it is stored as SQL NULL.
        // Placeholders 1 to 5 follow the column order in the INSERT text, so changing one means
        // changing the other.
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
        // install_at comes from a primitive long, so it is always bound as a number and never
        // NULL.
        stmt.bindLong(5, value.getInstallAt());
      }
    };
    // The DELETE matches only on id. The other fields of the passed message play no part, so a
    // stale copy with the right id still removes the stored row.
    this.__deletionAdapterOfInstallMsg = new EntityDeletionOrUpdateAdapter<InstallMsg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `InstallMsg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstallMsg value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a delete removes
        // nothing and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final InstallMsg msg) {
    // Checked before any blocking work, so this call is refused inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstallMsg.insert(msg);
      // Marking success before endTransaction commits the insert. If the insert throws, this line
      // is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final InstallMsg msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, for example 0 when no stored row has this
      // id.
      int _total =  __deletionAdapterOfInstallMsg.handle(msg);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InstallMsg> getAll() {
    // There are no placeholders, so acquire is given 0 bind slots. Rows come back ordered by
    // install_at, oldest value first.
    final String _sql = "SELECT * FROM InstallMsg ORDER BY install_at COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, rather than letting the loop read the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfInstallAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_at");
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<InstallMsg> _result = new ArrayList<InstallMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallMsg _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        final String _tmpAppPackage;
        _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        final long _tmpInstallAt;
        _tmpInstallAt = _cursor.getLong(_cursorIndexOfInstallAt);
        _item = new InstallMsg(_tmpId,_tmpAppName,_tmpAppIcon,_tmpAppPackage,_tmpInstallAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the pooled statement released. Because this is in
      // finally, both happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstallMsg> getAfter(final long time) {
    // The comparison is strict. With time 1000, a row at 1000 is left out and one at 1001 is
    // returned, so passing the newest install_at already held fetches only later rows.
    final String _sql = "SELECT * FROM InstallMsg WHERE install_at>? ORDER BY install_at COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, matching the single ? in the SQL and the slot count of 1 given to
    // acquire.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfInstallAt = CursorUtil.getColumnIndexOrThrow(_cursor, "install_at");
      final List<InstallMsg> _result = new ArrayList<InstallMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstallMsg _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        final String _tmpAppIcon;
        _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon);
        final String _tmpAppPackage;
        _tmpAppPackage = _cursor.getString(_cursorIndexOfAppPackage);
        final long _tmpInstallAt;
        _tmpInstallAt = _cursor.getLong(_cursorIndexOfInstallAt);
        _item = new InstallMsg(_tmpId,_tmpAppName,_tmpAppIcon,_tmpAppPackage,_tmpInstallAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
