/*
 * Describes one feed line of a mix: its name, two per-kilogram amounts, a lower and an upper
 * bound, and three flags saying which kinds of bound apply. The getters and setters pass values
 * straight through, so keeping min, max and the flags consistent is up to whoever builds or edits
 * the object.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;

public class FeedMix implements Serializable {
    private String feedName;
    private double DMPerKg;
    private double fedPerKg;
    private double min;
    private double max;
    private boolean hasMin;
    private boolean hasMax;
    private boolean hasEqual;

    /**
     * This all-arguments constructor is the only one, so every instance starts with all eight
     * values supplied. min and max are stored even when hasMin or hasMax is false.
     */
    public FeedMix(String feedName, double DMPerKg, double fedPerKg, double min, double max, boolean hasMin, boolean hasMax, boolean hasEqual) {
        this.feedName = feedName;
        this.DMPerKg = DMPerKg;
        this.fedPerKg = fedPerKg;
        this.min = min;
        this.max = max;
        this.hasMin = hasMin;
        this.hasMax = hasMax;
        this.hasEqual = hasEqual;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public double getDMPerKg() {
        return DMPerKg;
    }

    public void setDMPerKg(double DMPerKg) {
        this.DMPerKg = DMPerKg;
    }

    public double getFedPerKg() {
        return fedPerKg;
    }

    public void setFedPerKg(double fedPerKg) {
        this.fedPerKg = fedPerKg;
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

    /**
     * The boolean accessors keep the field name after the is prefix, so they read isHasMin,
     * isHasMax and isHasEqual.
     */
    public boolean isHasMin() {
        return hasMin;
    }

    public void setHasMin(boolean hasMin) {
        this.hasMin = hasMin;
    }

    public boolean isHasMax() {
        return hasMax;
    }

    public void setHasMax(boolean hasMax) {
        this.hasMax = hasMax;
    }

    public boolean isHasEqual() {
        return hasEqual;
    }

    public void setHasEqual(boolean hasEqual) {
        this.hasEqual = hasEqual;
    }
}
