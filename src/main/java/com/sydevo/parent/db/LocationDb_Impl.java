package com.sydevo.parent.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.location.dao.LocationMsgDao;
import app.location.dao.LocationMsgDaoImpl;
import app.location.dao.SafeSquareMsgDao;
import app.location.dao.SafeSquareMsgDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** LocationDb's tables LocationMsg and SafeSquareMsg, in Room's generated shape. */
@SuppressWarnings("unchecked")
public final class LocationDb_Impl extends LocationDb {
  private static final String HASH = "5e1c4a0d8f7b2c3e9a6d1f0b4c8e2a7d";

  private volatile LocationMsgDao locationMsgDao;
  private volatile SafeSquareMsgDao safeSquareMsgDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationMsg` (`time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SafeSquareMsg` (`time` INTEGER NOT NULL, `name` TEXT NOT NULL, `isEnter` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LocationMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `SafeSquareMsg`");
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
        final HashMap<String, TableInfo.Column> _columnsLocationMsg = new HashMap<String, TableInfo.Column>(3);
        _columnsLocationMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationMsg.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationMsg.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult _locationMsg = validate(_db, "LocationMsg", _columnsLocationMsg);
        if (!_locationMsg.isValid) return _locationMsg;
        final HashMap<String, TableInfo.Column> _columnsSafeSquareMsg = new HashMap<String, TableInfo.Column>(3);
        _columnsSafeSquareMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeSquareMsg.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafeSquareMsg.put("isEnter", new TableInfo.Column("isEnter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        return validate(_db, "SafeSquareMsg", _columnsSafeSquareMsg);
      }

      private RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, HashMap<String, TableInfo.Column> columns) {
        final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, table);
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, table + "(com.sydevo.parent.activitys.location.db." + table + ").\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationMsg", "SafeSquareMsg");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocationMsg`");
      _db.execSQL("DELETE FROM `SafeSquareMsg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocationMsgDao locationMsgDao() {
    if (locationMsgDao == null) {
      synchronized (this) {
        if (locationMsgDao == null) locationMsgDao = new LocationMsgDaoImpl(this);
      }
    }
    return locationMsgDao;
  }

  @Override
  public SafeSquareMsgDao safeSquareMsgDao() {
    if (safeSquareMsgDao == null) {
      synchronized (this) {
        if (safeSquareMsgDao == null) safeSquareMsgDao = new SafeSquareMsgDaoImpl(this);
      }
    }
    return safeSquareMsgDao;
  }
}
