/*
 * Room row for one feed category: an autoincrement key, SN and category names as text, and the
 * category's feeds kept in one column as JSON through FeedConverter.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;

@Entity
public class FeedCollectionEntity {
    /**
     * Stays 0 for new rows. The insert statement turns 0 into NULL so SQLite assigns the id, and
     * any other value replaces the row with that id.
     */
    @PrimaryKey(autoGenerate = true)
    private int fcid;

    private String SN;
    private String feedCategory;
    private String feedCategoryNepaliName;
    /**
     * Starts empty so a new entity stores [] instead of the text null. Rows read back with a NULL
     * column still get a null list through setFeedList.
     */
    @TypeConverters(FeedConverter.class)
    private List<Feed> feedList = new ArrayList<>();

    public FeedCollectionEntity(){}

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getFeedCategory() {
        return feedCategory;
    }

    public void setFeedCategory(String feedCategory) {
        this.feedCategory = feedCategory;
    }

    public int getFcid() {
        return fcid;
    }

    public void setFcid(int fcid) {
        this.fcid = fcid;
    }

    public List<Feed> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<Feed> feedList) {
        this.feedList = feedList;
    }

    public String getFeedCategoryNepaliName() {
        return feedCategoryNepaliName;
    }

    public void setFeedCategoryNepaliName(String feedCategoryNepaliName) {
        this.feedCategoryNepaliName = feedCategoryNepaliName;
    }

}
