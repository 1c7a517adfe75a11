/*
 * Carries the outcome of a ration calculation: daily and per-kilogram feed cost, milk income less
 * feed cost, the chosen FeedMix lines and a flag for an optimal solution. Nothing is computed
 * here, and every value arrives through a setter.
 */
package com.fenriria.heifersolver.view.input.dto;

import java.io.Serializable;
import java.util.List;

/**
 * With only the implicit default constructor, a new instance has zero costs, a null feedMixList
 * and isOptimalSolution false until the setters run.
 */
public class FeedResult implements Serializable {
    private double totalFeedCostPerDay;
    private double feedCostPerKg;
    private double milkIncomeLessFeedCost;
    private List<FeedMix> feedMixList;
    private boolean isOptimalSolution;

    public double getTotalFeedCostPerDay() {
        return totalFeedCostPerDay;
    }

    public void setTotalFeedCostPerDay(double totalFeedCostPerDay) {
        this.totalFeedCostPerDay = totalFeedCostPerDay;
    }

    public double getFeedCostPerKg() {
        return feedCostPerKg;
    }

    public void setFeedCostPerKg(double feedCostPerKg) {
        this.feedCostPerKg = feedCostPerKg;
    }

    public double getMilkIncomeLessFeedCost() {
        return milkIncomeLessFeedCost;
    }

    public void setMilkIncomeLessFeedCost(double milkIncomeLessFeedCost) {
        this.milkIncomeLessFeedCost = milkIncomeLessFeedCost;
    }

    public List<FeedMix> getFeedMixList() {
        return feedMixList;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getFeedMixList.
     */
    public void setFeedMixList(List<FeedMix> feedMixList) {
        this.feedMixList = feedMixList;
    }

    public boolean isOptimalSolution() {
        return isOptimalSolution;
    }

    public void setOptimalSolution(boolean optimalSolution) {
        isOptimalSolution = optimalSolution;
    }
}
