package com.fenriria.heifersolver.view.importexcel.dto;

import com.fenriria.heifersolver.room.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * One feed category with its feeds. FeedRepository converts it to and from FeedCollectionEntity
 * through Gson, so the field names must stay those of the entity.
 */
public class FeedCollection {
    private int fcid;
    private String feedCategory;
    private String feedCategoryNepaliName;
    private List<Feed> feedList = new ArrayList<>();

    public String getFeedCategory() {
        return feedCategory;
    }

    public void setFeedCategory(String feedCategory) {
        this.feedCategory = feedCategory;
    }

    public int getFcid() {
        return fcid;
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
