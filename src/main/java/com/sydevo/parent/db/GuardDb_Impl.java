package com.sydevo.parent.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.InstallMsgDao;
import app.db.InstallMsgDaoImpl;
import app.db.InterceptMsgDao;
import app.db.InterceptMsgDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** Room's implementation of GuardDb (written in the shape Room generates; the DAO implementations are in app.db). */
@SuppressWarnings("unchecked")
public final class GuardDb_Impl extends GuardDb {
  private volatile InstallMsgDao _installMsgDao;

  private volatile InterceptMsgDao _interceptMsgDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstallMsg` (`id` TEXT, `app_name` TEXT, `app_icon` TEXT, `app_package` TEXT, `install_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterceptMsg` (`id` TEXT, `app_name` TEXT, `app_icon` TEXT, `app_package` TEXT, `intercept_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '090287b9ab1c4b12c14a82f3ea78d288')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InstallMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `InterceptMsg`");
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
        final HashMap<String, TableInfo.Column> _columnsInstallMsg = new HashMap<String, TableInfo.Column>(5);
        _columnsInstallMsg.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallMsg.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallMsg.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallMsg.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstallMsg.put("install_at", new TableInfo.Column("install_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoInstallMsg = new TableInfo("InstallMsg", _columnsInstallMsg, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingInstallMsg = TableInfo.read(_db, "InstallMsg");
        if (!_infoInstallMsg.equals(_existingInstallMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "InstallMsg(com.sydevo.parent.db.InstallMsg).\n"
                  + " Expected:\n" + _infoInstallMsg + "\n"
                  + " Found:\n" + _existingInstallMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsInterceptMsg = new HashMap<String, TableInfo.Column>(5);
        _columnsInterceptMsg.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterceptMsg.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterceptMsg.put("app_icon", new TableInfo.Column("app_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterceptMsg.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterceptMsg.put("intercept_at", new TableInfo.Column("intercept_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoInterceptMsg = new TableInfo("InterceptMsg", _columnsInterceptMsg, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingInterceptMsg = TableInfo.read(_db, "InterceptMsg");
        if (!_infoInterceptMsg.equals(_existingInterceptMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "InterceptMsg(com.sydevo.parent.db.InterceptMsg).\n"
                  + " Expected:\n" + _infoInterceptMsg + "\n"
                  + " Found:\n" + _existingInterceptMsg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "090287b9ab1c4b12c14a82f3ea78d288", "9f6d74cb71032390372608ff8ad63661");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InstallMsg", "InterceptMsg");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `InstallMsg`");
      _db.execSQL("DELETE FROM `InterceptMsg`");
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
  public InstallMsgDao installMsgDao() {
    if (_installMsgDao != null) {
      return _installMsgDao;
    }
    synchronized (this) {
      if (_installMsgDao == null) {
        _installMsgDao = new InstallMsgDaoImpl(this);
      }
      return _installMsgDao;
    }
  }

  @Override
  public InterceptMsgDao interceptMsgDao() {
    if (_interceptMsgDao != null) {
      return _interceptMsgDao;
    }
    synchronized (this) {
      if (_interceptMsgDao == null) {
        _interceptMsgDao = new InterceptMsgDaoImpl(this);
      }
      return _interceptMsgDao;
    }
  }
}
