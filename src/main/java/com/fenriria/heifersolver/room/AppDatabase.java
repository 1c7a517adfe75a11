/*
 * Declares the Room database at schema version 1 over the feed collection and solution tables,
 * with one DAO accessor for each.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

@Database(version = 1, entities = { FeedCollectionEntity.class, SolutionEntity.class })
public abstract class AppDatabase extends RoomDatabase {
    public abstract FeedCollectionDao feedCollectionDao();
    public abstract SolutionDao solutionDao();
}
