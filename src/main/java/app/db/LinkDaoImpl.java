/*
 * Writes and lists Link rows through the shared Room database. insert runs a prepared adapter
 * inside a transaction. loadAll reads every row back into Link objects ordered by create_at.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydevo.parent.db.Link;

import java.util.ArrayList;
import java.util.List;

public final class LinkDaoImpl implements LinkDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter<Link> __insertionAdapterOfLink;

  public LinkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLink = new EntityInsertionAdapter<Link>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Link with id 0 is written with a NULL id. A
        // nonzero id such as 7 is stored as given and, under OR REPLACE, overwrites any row it
        // clashes with.
        return "INSERT OR REPLACE INTO `Link` (`id`,`url`,`create_at`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Link value) {
        // id is a primitive here, so it is always bound as a number; the SQL, not this method,
        // maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getCreateAt());
      }
    };
  }

  @Override
  public void insert(final Link link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLink.insert(link);
      // The commit happens only if insert returned normally. Otherwise endTransaction in finally
      // discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Link> loadAll() {
    // The lowercase `link` still finds table `Link`, because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM link ORDER BY create_at COLLATE LOCALIZED ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final List<Link> _result = new ArrayList<Link>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Link _item;
        final int _tmpId;
        // id is read as an int, even though insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item = new Link(_tmpId,_tmpUrl,_tmpCreateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even if
      // mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
