/*
 * Implements SolutionDao for SolutionEntity rows on a Room database. The constructor builds the
 * insert, delete-by-sid and delete-all statements once. Each write method runs its statement
 * inside a transaction, which commits only if setTransactionSuccessful runs before endTransaction.
 * Both read methods return RxRoom Flowables that re-run their query whenever the SolutionEntity
 * table changes, and they map each cursor row back to an entity. saveDate goes through the one
 * DateConverter in both directions.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class SolutionDao_Impl implements SolutionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared by the insert binder and both read mappers, so stored timestamps and the dates read
   * back go through the same conversion.
   */
  private final DateConverter dateConverter = new DateConverter();

  public SolutionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SolutionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a sid of 0 as NULL, so SQLite assigns a new id. A nonzero sid
        // replaces the row with that id. For example, a new entity with sid 0 gets a fresh row,
        // while one read back with sid 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `SolutionEntity`(`sid`,`saveDate`,`type`,`formDataJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionEntity value) {
        // Bind positions 1 to 4 follow the column order in the query above.
        stmt.bindLong(1, value.getSid());
        final Long _tmp;
        _tmp = dateConverter.dateToTimestamp(value.getSaveDate());
        // A null timestamp from the converter is stored as SQL NULL. Type and formDataJson below
        // get the same treatment.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getFormDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFormDataJson());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SolutionEntity>(__db) {
      @Override
      public String createQuery() {
        // Only sid is matched. The other fields are ignored, and an entity whose sid has no row
        // deletes nothing.
        return "DELETE FROM `SolutionEntity` WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SolutionEntity value) {
        stmt.bindLong(1, value.getSid());
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement; deleteAll must pair acquire with
    // release.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SolutionEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(SolutionEntity solutionEntity) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(solutionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SolutionEntity> solutionEntityList) {
    db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure on any element rolls back
      // every row of the batch.
      insertionAdapter.insert(solutionEntityList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(SolutionEntity solutionEntity) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(solutionEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction. It goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SolutionEntity>> getAll() {
    final String _sql = "SELECT * FROM SolutionEntity";
    // The query stays acquired for as long as the Flowable lives, because call() runs it again on
    // each table change. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table's changes trigger a new emission.
    return RxRoom.createFlowable(db, new String[]{"SolutionEntity"}, new Callable<List<SolutionEntity>>() {
      @Override
      public List<SolutionEntity> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
          final int _cursorIndexOfSaveDate = _cursor.getColumnIndexOrThrow("saveDate");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfFormDataJson = _cursor.getColumnIndexOrThrow("formDataJson");
          // The list is sized to the row count up front.
          final List<SolutionEntity> _result = new ArrayList<SolutionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolutionEntity _item;
            final Long _tmp;
            // The NULL check passes a missing saveDate to fromTimestamp as null rather than as a
            // number.
            if (_cursor.isNull(_cursorIndexOfSaveDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSaveDate);
            }
            final Date _tmpSaveDate;
            _tmpSaveDate = dateConverter.fromTimestamp(_tmp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFormDataJson;
            _tmpFormDataJson = _cursor.getString(_cursorIndexOfFormDataJson);
            // The constructor has no sid parameter, so the id read from the row is set on the next
            // lines.
            _item = new SolutionEntity(_tmpSaveDate,_tmpType,_tmpFormDataJson);
            final int _tmpSid;
            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when getColumnIndexOrThrow throws for a
          // missing column.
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
  public Flowable<List<SolutionEntity>> getAllWithOrderBySaveDate() {
    // Sorts newest saveDate first. SQLite sorts NULL below every value, so rows without a date
    // come last in descending order.
    final String _sql = "SELECT * FROM SolutionEntity order by saveDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, new String[]{"SolutionEntity"}, new Callable<List<SolutionEntity>>() {
      @Override
      public List<SolutionEntity> call() throws Exception {
        // Same row mapping as getAll; only the ordering differs.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
          final int _cursorIndexOfSaveDate = _cursor.getColumnIndexOrThrow("saveDate");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfFormDataJson = _cursor.getColumnIndexOrThrow("formDataJson");
          final List<SolutionEntity> _result = new ArrayList<SolutionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SolutionEntity _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSaveDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSaveDate);
            }
            final Date _tmpSaveDate;
            _tmpSaveDate = dateConverter.fromTimestamp(_tmp);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFormDataJson;
            _tmpFormDataJson = _cursor.getString(_cursorIndexOfFormDataJson);
            _item = new SolutionEntity(_tmpSaveDate,_tmpType,_tmpFormDataJson);
            final int _tmpSid;
            _tmpSid = _cursor.getInt(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            _result.add(_item);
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
