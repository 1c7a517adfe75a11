/*
 * Builds the database declared in AppDatabase on top of a SupportSQLiteOpenHelper.
 * createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and validates the two
 * tables and records a schema identity hash. The helper factory from the configuration then opens
 * the file under the configured name. createInvalidationTracker names both tables so that
 * observers hear about writes to them. Each DAO is created lazily once and shares this instance,
 * and clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, volatile so that a thread reading outside the lock in the getters sees a
   * fully built object.
   */
  private volatile FeedCollectionDao _feedCollectionDao;

  private volatile SolutionDao _solutionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper calls this delegate when the file is created, opened or upgraded. Version 1
    // must match the @Database version, and the two trailing strings are the hashes it compares
    // with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must agree with validateMigration below: fcid is the only NOT NULL column
        // and is the autoincrement key, and feedList holds the JSON text produced by
        // FeedConverter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedCollectionEntity` (`fcid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SN` TEXT, `feedCategory` TEXT, `feedCategoryNepaliName` TEXT, `feedList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolutionEntity` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saveDate` INTEGER, `type` TEXT, `formDataJson` TEXT)");
        // room_master_table keeps the schema identity hash so a later open can tell whether the
        // file was built from this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"deb186a9740faea6899150c2b6a55fdd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FeedCollectionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SolutionEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before user callbacks run, so any query
        // a callback makes is tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. Any difference in columns, types, nullability, key position, foreign keys
        // or indices throws IllegalStateException naming both shapes.
        final HashMap<String, TableInfo.Column> _columnsFeedCollectionEntity = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null flag and position in the primary key,
        // where 0 means not part of it. fcid is key column 1.
        _columnsFeedCollectionEntity.put("fcid", new TableInfo.Column("fcid", "INTEGER", true, 1));
        _columnsFeedCollectionEntity.put("SN", new TableInfo.Column("SN", "TEXT", false, 0));
        _columnsFeedCollectionEntity.put("feedCategory", new TableInfo.Column("feedCategory", "TEXT", false, 0));
        _columnsFeedCollectionEntity.put("feedCategoryNepaliName", new TableInfo.Column("feedCategoryNepaliName", "TEXT", false, 0));
        _columnsFeedCollectionEntity.put("feedList", new TableInfo.Column("feedList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedCollectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedCollectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedCollectionEntity = new TableInfo("FeedCollectionEntity", _columnsFeedCollectionEntity, _foreignKeysFeedCollectionEntity, _indicesFeedCollectionEntity);
        final TableInfo _existingFeedCollectionEntity = TableInfo.read(_db, "FeedCollectionEntity");
        if (! _infoFeedCollectionEntity.equals(_existingFeedCollectionEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FeedCollectionEntity(com.fenriria.heifersolver.room.FeedCollectionEntity).\n"
                  + " Expected:\n" + _infoFeedCollectionEntity + "\n"
                  + " Found:\n" + _existingFeedCollectionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSolutionEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSolutionEntity.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1));
        _columnsSolutionEntity.put("saveDate", new TableInfo.Column("saveDate", "INTEGER", false, 0));
        _columnsSolutionEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSolutionEntity.put("formDataJson", new TableInfo.Column("formDataJson", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolutionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolutionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolutionEntity = new TableInfo("SolutionEntity", _columnsSolutionEntity, _foreignKeysSolutionEntity, _indicesSolutionEntity);
        final TableInfo _existingSolutionEntity = TableInfo.read(_db, "SolutionEntity");
        if (! _infoSolutionEntity.equals(_existingSolutionEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SolutionEntity(com.fenriria.heifersolver.room.SolutionEntity).\n"
                  + " Expected:\n" + _infoSolutionEntity + "\n"
                  + " Found:\n" + _existingSolutionEntity);
        }
      }
    }, "deb186a9740faea6899150c2b6a55fdd", "4c349a96eef079cd989ebdfab67047a5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these two tables make the tracker notify observers, which is what makes the DAO
    // Flowables emit again.
    return new InvalidationTracker(this, "FeedCollectionEntity","SolutionEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails neither is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeedCollectionEntity`");
      _db.execSQL("DELETE FROM `SolutionEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends, committed or not, so the log is
      // written back before vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still has an
      // outer transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FeedCollectionDao feedCollectionDao() {
    // The unlocked read serves the usual case. The second null check inside the lock stops two
    // threads from each creating a DAO.
    if (_feedCollectionDao != null) {
      return _feedCollectionDao;
    } else {
      synchronized(this) {
        if(_feedCollectionDao == null) {
          _feedCollectionDao = new FeedCollectionDao_Impl(this);
        }
        return _feedCollectionDao;
      }
    }
  }

  @Override
  public SolutionDao solutionDao() {
    if (_solutionDao != null) {
      return _solutionDao;
    } else {
      synchronized(this) {
        if(_solutionDao == null) {
          _solutionDao = new SolutionDao_Impl(this);
        }
        return _solutionDao;
      }
    }
  }
}
