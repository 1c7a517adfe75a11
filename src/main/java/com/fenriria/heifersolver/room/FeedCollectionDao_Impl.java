/*
 * Carries out FeedCollectionDao against the shared RoomDatabase. Writes go through adapters or
 * reusable statements built once in the constructor. Each write runs in its own transaction, which
 * is ended in a finally block. Reads return RxRoom Flowables that run the query on subscription
 * and again after each write to FeedCollectionEntity the invalidation tracker reports. They map
 * each cursor row to an entity and turn the feedList text back into Feed objects through
 * FeedConverter.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FeedCollectionDao_Impl implements FeedCollectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFeedCollectionEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFeedCollectionEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedListByCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedCollectionEntity = new EntityInsertionAdapter<FeedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an fcid of 0 into NULL so SQLite assigns the next autoincrement id. A
        // new entity with fcid 0 becomes a fresh row, while one with fcid 5 replaces row 5 through
        // INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `FeedCollectionEntity`(`fcid`,`SN`,`feedCategory`,`feedCategoryNepaliName`,`feedList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedCollectionEntity value) {
        // Values bind by 1-based position in the column order of createQuery. Null strings go
        // through bindNull, because bindString does not accept null.
        stmt.bindLong(1, value.getFcid());
        if (value.getSN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSN());
        }
        if (value.getFeedCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedCategory());
        }
        if (value.getFeedCategoryNepaliName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFeedCategoryNepaliName());
        }
        final String _tmp;
        // A null list reaches this as the text null rather than SQL NULL, because Gson serializes
        // null that way.
        _tmp = FeedConverter.fromList(value.getFeedList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFeedCollectionEntity = new EntityDeletionOrUpdateAdapter<FeedCollectionEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on fcid, so the entity's other fields are ignored. An fcid with no row
        // deletes nothing.
        return "DELETE FROM `FeedCollectionEntity` WHERE `fcid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedCollectionEntity value) {
        stmt.bindLong(1, value.getFcid());
      }
    };
    // Shared statements are compiled once and reused. acquire hands out the cached statement and
    // release returns it, which is why release sits in finally.
    this.__preparedStmtOfUpdateFeedListByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE FeedCollectionEntity SET feedList=? WHERE fcid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so this reaches
        // FeedCollectionEntity.
        final String _query = "DELETE FROM FEEDCollectionEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(FeedCollectionEntity feedCollectionEntity) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedCollectionEntity.insert(feedCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<FeedCollectionEntity> entityList) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway leaves none of the rows
      // written.
      __insertionAdapterOfFeedCollectionEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FeedCollectionEntity feedCollectionEntity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeedCollectionEntity.handle(feedCollectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFeedListByCategoryId(int fcid, String feedList) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedListByCategoryId.acquire();
    __db.beginTransaction();
    try {
      // Binding follows query order: feedList at position 1, then fcid at position 2.
      int _argIndex = 1;
      if (feedList == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, feedList);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fcid);
      // An fcid with no matching row changes nothing, and the affected-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedListByCategoryId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public Flowable<List<FeedCollectionEntity>> getAll() {
    final String _sql = "SELECT * FROM FeedCollectionEntity";
    // The pooled query, with no arguments, lives as long as the Flowable. finalize below returns
    // it to the pool when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns this callable after every reported change to FeedCollectionEntity, so each
    // emission is a fresh full list.
    return RxRoom.createFlowable(__db, new String[]{"FeedCollectionEntity"}, new Callable<List<FeedCollectionEntity>>() {
      @Override
      public List<FeedCollectionEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are found by name for each run. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfFcid = _cursor.getColumnIndexOrThrow("fcid");
          final int _cursorIndexOfSN = _cursor.getColumnIndexOrThrow("SN");
          final int _cursorIndexOfFeedCategory = _cursor.getColumnIndexOrThrow("feedCategory");
          final int _cursorIndexOfFeedCategoryNepaliName = _cursor.getColumnIndexOrThrow("feedCategoryNepaliName");
          final int _cursorIndexOfFeedList = _cursor.getColumnIndexOrThrow("feedList");
          // Sized to the row count, so an empty table yields an empty list rather than null.
          final List<FeedCollectionEntity> _result = new ArrayList<FeedCollectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedCollectionEntity _item;
            _item = new FeedCollectionEntity();
            final int _tmpFcid;
            _tmpFcid = _cursor.getInt(_cursorIndexOfFcid);
            _item.setFcid(_tmpFcid);
            final String _tmpSN;
            _tmpSN = _cursor.getString(_cursorIndexOfSN);
            _item.setSN(_tmpSN);
            final String _tmpFeedCategory;
            _tmpFeedCategory = _cursor.getString(_cursorIndexOfFeedCategory);
            _item.setFeedCategory(_tmpFeedCategory);
            final String _tmpFeedCategoryNepaliName;
            _tmpFeedCategoryNepaliName = _cursor.getString(_cursorIndexOfFeedCategoryNepaliName);
            _item.setFeedCategoryNepaliName(_tmpFeedCategoryNepaliName);
            final List<Feed> _tmpFeedList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeedList);
            // A NULL column parses to a null list, so a loaded entity can hold null even though
            // new entities start with an empty list.
            _tmpFeedList = FeedConverter.fromString(_tmp);
            _item.setFeedList(_tmpFeedList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FeedCollectionEntity> findOne(String string) {
    // The query has one placeholder, so the pooled query gets one argument slot and is bound
    // before the Flowable is built.
    final String _sql = "SELECT * FROM FeedCollectionEntity WHERE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (string == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, string);
    }
    return RxRoom.createFlowable(__db, new String[]{"FeedCollectionEntity"}, new Callable<FeedCollectionEntity>() {
      @Override
      public FeedCollectionEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFcid = _cursor.getColumnIndexOrThrow("fcid");
          final int _cursorIndexOfSN = _cursor.getColumnIndexOrThrow("SN");
          final int _cursorIndexOfFeedCategory = _cursor.getColumnIndexOrThrow("feedCategory");
          final int _cursorIndexOfFeedCategoryNepaliName = _cursor.getColumnIndexOrThrow("feedCategoryNepaliName");
          final int _cursorIndexOfFeedList = _cursor.getColumnIndexOrThrow("feedList");
          final FeedCollectionEntity _result;
          // Only the first row is read. With no rows the result is null.
          if(_cursor.moveToFirst()) {
            _result = new FeedCollectionEntity();
            final int _tmpFcid;
            _tmpFcid = _cursor.getInt(_cursorIndexOfFcid);
            _result.setFcid(_tmpFcid);
            final String _tmpSN;
            _tmpSN = _cursor.getString(_cursorIndexOfSN);
            _result.setSN(_tmpSN);
            final String _tmpFeedCategory;
            _tmpFeedCategory = _cursor.getString(_cursorIndexOfFeedCategory);
            _result.setFeedCategory(_tmpFeedCategory);
            final String _tmpFeedCategoryNepaliName;
            _tmpFeedCategoryNepaliName = _cursor.getString(_cursorIndexOfFeedCategoryNepaliName);
            _result.setFeedCategoryNepaliName(_tmpFeedCategoryNepaliName);
            final List<Feed> _tmpFeedList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeedList);
            _tmpFeedList = FeedConverter.fromString(_tmp);
            _result.setFeedList(_tmpFeedList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
