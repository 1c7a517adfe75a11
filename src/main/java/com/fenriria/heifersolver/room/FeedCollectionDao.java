/*
 * Declares the Room operations on FeedCollectionEntity rows: replacing inserts, delete by key, a
 * direct feedList update, clearing the table, and Flowable reads that emit again when the table
 * changes.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface FeedCollectionDao {
    /**
     * REPLACE means a row with the same fcid is overwritten rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FeedCollectionEntity feedCollectionEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FeedCollectionEntity> entityList);

    @Delete
    void delete(FeedCollectionEntity feedCollectionEntity);

    /**
     * feedList is written as given, without FeedConverter. Callers must pass the JSON that
     * FeedConverter.fromList produces, or later reads cannot turn it back into a list.
     */
    @Query("UPDATE FeedCollectionEntity SET feedList=:feedList WHERE fcid=:fcid")
    void updateFeedListByCategoryId(int fcid, String feedList);

    @Query("DELETE FROM FEEDCollectionEntity")
    void deleteAll();

    @Query("SELECT * FROM FeedCollectionEntity")
    Flowable<List<FeedCollectionEntity>> getAll();

    /**
     * LIMIT 1 means at most the first matching row is emitted.
     */
    @Query("SELECT * FROM FeedCollectionEntity WHERE :string LIMIT 1")
    Flowable<FeedCollectionEntity> findOne(String string);
}
