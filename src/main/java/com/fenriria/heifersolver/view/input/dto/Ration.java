/*
 * Represents one feed chosen for a ration: its category, the Feed entity, quantity, price per
 * kilogram, optional bounds with their flags, and a total price. The four-argument constructor
 * fills only the first four. The bounds, flags and totalPrice start at 0.0 or false and are set
 * afterwards through the setters.
 */
package com.fenriria.heifersolver.view.input.dto;

import com.fenriria.heifersolver.room.Feed;

import java.io.Serializable;

public class Ration implements Serializable {
    private String feedCategory;
    /**
     * The class is Serializable, so serializing a Ration that holds a non-null feed throws
     * NotSerializableException unless Feed is serializable too.
     */
    private Feed feed;
    private double quantity;
    private double pricePerKg;
    private double min;
    private double max;
    private boolean hasMinQuantity;
    private boolean hasMaxQuantity;
    private boolean hasEqualQuantity;
    /**
     * totalPrice is stored, not derived. Nothing here keeps it equal to quantity times pricePerKg
     * (for example 2.5 times 40 gives 100), so it must be set again whenever either of them
     * changes.
     */
    private double totalPrice;

    /**
     * The empty constructor leaves feedCategory and feed null and every number at 0.0.
     */
    public Ration() {
    }

    public Ration(String feedCategory, Feed feed, double quantity, double pricePerKg) {
        this.feedCategory = feedCategory;
        this.feed = feed;
        this.quantity = quantity;
        this.pricePerKg = pricePerKg;
    }

    public String getFeedCategory() {
        return feedCategory;
    }

    public void setFeedCategory(String feedCategory) {
        this.feedCategory = feedCategory;
    }

    public Feed getFeed() {
        return feed;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPricePerKg() {
        return pricePerKg;
    }

    public void setPricePerKg(double pricePerKg) {
        this.pricePerKg = pricePerKg;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public boolean isHasMinQuantity() {
        return hasMinQuantity;
    }

    public void setHasMinQuantity(boolean hasMinQuantity) {
        this.hasMinQuantity = hasMinQuantity;
    }

    public boolean isHasMaxQuantity() {
        return hasMaxQuantity;
    }

    public void setHasMaxQuantity(boolean hasMaxQuantity) {
        this.hasMaxQuantity = hasMaxQuantity;
    }

    public boolean isHasEqualQuantity() {
        return hasEqualQuantity;
    }

    public void setHasEqualQuantity(boolean hasEqualQuantity) {
        this.hasEqualQuantity = hasEqualQuantity;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
