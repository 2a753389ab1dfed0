/*
 * Implements the Room database for a single RealTimeLocation table of latitude, longitude and a
 * time primary key. createOpenHelper supplies a version-1 delegate that creates, drops, validates
 * and opens that schema. On open, the delegate stores the database in mDatabase and starts the
 * tracker built by createInvalidationTracker. clearAllTables empties the table off the main
 * thread, and getLocationDao lazily builds one DAO bound to this database.
 */
package com.sydevo.parent.activitys.location.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.location.dao.RealTimeLocationDao;
import app.core.data.location.room.dao.RealTimeLocationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RealTimeLocationDb_Impl extends RealTimeLocationDb {
  /**
   * Volatile, so a thread that reads it outside the lock in getLocationDao sees a fully built DAO
   * once another thread has set it.
   */
  private volatile RealTimeLocationDao locationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the first hash string with the one stored in room_master_table, so
    // that string must stay equal to the one inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because time is the primary key, two fixes with the same time value cannot both be
        // stored. IF NOT EXISTS lets this statement run on an existing file without error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RealTimeLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 and overwrites any older hash instead of
        // failing on the key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '017932f2519404b3e8bc5800f184727b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RealTimeLocation`");
        // Callbacks hear of the destructive migration only after the table is dropped. The null
        // check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker is initialised before user callbacks run, so a callback
        // that queries already finds both in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape is three NOT NULL columns, with time at primary-key position 1 and
        // the other two at 0 (not in the key), no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsRealTimeLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsRealTimeLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRealTimeLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealTimeLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealTimeLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealTimeLocation = new TableInfo("RealTimeLocation", _columnsRealTimeLocation, _foreignKeysRealTimeLocation, _indicesRealTimeLocation);
        final TableInfo _existingRealTimeLocation = TableInfo.read(_db, "RealTimeLocation");
        // Any difference in columns, keys or indices gives a failed result whose message prints
        // the expected and found descriptions one after the other.
        if (! _infoRealTimeLocation.equals(_existingRealTimeLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "RealTimeLocation(com.sydevo.parent.activitys.location.db.RealTimeLocation).\n"
                  + " Expected:\n" + _infoRealTimeLocation + "\n"
                  + " Found:\n" + _existingRealTimeLocation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "017932f2519404b3e8bc5800f184727b", "3a56d3efaf5eccdec7294cb6560aff13");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only RealTimeLocation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RealTimeLocation");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the delete, checkpoint and vacuum below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If setTransactionSuccessful is not reached, endTransaction in the finally block rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RealTimeLocation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint writes pending pages into the main
      // file. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction on this thread is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RealTimeLocationDao getLocationDao() {
    // Fast path with no lock. The second null check under the lock stops two racing threads from
    // each creating a DAO.
    if (locationDao != null) {
      return locationDao;
    } else {
      synchronized(this) {
        if(locationDao == null) {
          locationDao = new RealTimeLocationDao_Impl(this);
        }
        return locationDao;
      }
    }
  }
}
