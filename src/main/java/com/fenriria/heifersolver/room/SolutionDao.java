/*
 * Declares the Room operations on SolutionEntity rows: replacing inserts, delete by primary key,
 * clearing the table, and Flowable reads that emit again when the table changes.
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
public interface SolutionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SolutionEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SolutionEntity> entityList);

    @Delete
    void delete(SolutionEntity entity);

    @Query("DELETE FROM SolutionEntity")
    void deleteAll();

    /**
     * Without ORDER BY, the row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM SolutionEntity")
    Flowable<List<SolutionEntity>> getAll();

    /**
     * Oldest saveDate comes first. In ascending order SQLite puts rows with a NULL saveDate before
     * all dated rows.
     */
    @Query("SELECT * FROM SolutionEntity ORDER BY saveDate ASC")
    Flowable<List<SolutionEntity>> getAllWithOrderBySaveDate();
}
